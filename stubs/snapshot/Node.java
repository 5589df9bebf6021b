// Stand-in for Firebase Realtime Database: a node of the tree as a listener sees it (key and plain value).
package snapshot;

public class Node {
    private final String key;
    private final Object value;

    public Node(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }
}
