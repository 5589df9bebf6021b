// Stand-in for Firebase Realtime Database: EmptyNode.
package nodes;

import java.util.HashMap;

public final class NodeDefaults {
    public static final Object initial = new HashMap<String, Object>();
}
