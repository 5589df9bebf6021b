// Stand-in for Firebase Realtime Database: TreeNode (children by key and a value).
package tree;

import java.util.HashMap;
import java.util.Map;

public class TreeNode {
    public final HashMap<Object, Object> children = new HashMap<>();
    public Object value;

    public String describe(String prefix) {
        StringBuilder sb = new StringBuilder(prefix).append("<value>: ").append(value).append("\n");
        for (Map.Entry<Object, Object> e : children.entrySet())
            sb.append(prefix).append(e.getKey()).append(":\n").append(((TreeNode) e.getValue()).describe(prefix + "\t")).append("\n");
        return sb.toString();
    }
}
