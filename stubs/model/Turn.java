// Stand-in for Firebase Realtime Database: ChildKey.
package model;

public class Turn {
}
