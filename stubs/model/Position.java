// Stand-in for Firebase Realtime Database: Index, the ordering of a query.
package model;

public class Position {
}
