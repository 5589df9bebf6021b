// Stand-in for Firebase Realtime Database: Change (event type, node, child key, previous name, old node).
package dbchange;

public class ChildChange {
    public final int eventType;
    public final Object node;
    public final dbnode.ChildName childKey;
    public final String prevName;
    public final Object oldNode;

    public ChildChange(int eventType, Object node, dbnode.ChildName childKey, String prevName, Object oldNode) {
        this.eventType = eventType;
        this.node = node;
        this.childKey = childKey;
        this.prevName = prevName;
        this.oldNode = oldNode;
    }

    @Override
    public String toString() {
        return "Change: " + eventType + " " + (childKey == null ? null : childKey.name);
    }
}
