// Stand-in for Firebase Realtime Database: the node a filter change is traced against.
package model;

public class Trace {
}
