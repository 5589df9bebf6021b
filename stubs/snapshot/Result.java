// Stand-in for Firebase Realtime Database: NamedNode.
package snapshot;

public class Result {
}
