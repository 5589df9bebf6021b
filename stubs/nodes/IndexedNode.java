// Stand-in for Firebase Realtime Database: IndexedNode, wraps the node of a snapshot.
package nodes;

public class IndexedNode {
    public final snapshot.Node node;

    public IndexedNode(snapshot.Node node) {
        this.node = node;
    }
}
