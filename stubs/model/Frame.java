// Stand-in for Firebase Realtime Database: IndexedNode as a node filter sees it.
package model;

public class Frame {
}
