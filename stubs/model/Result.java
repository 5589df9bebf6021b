// Stand-in for Firebase Realtime Database: NamedNode, a child and its node.
package model;

public class Result {
}
