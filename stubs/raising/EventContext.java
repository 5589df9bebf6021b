// Stand-in for a library component context (release-build name): its registry and named components.
package raising;

import java.util.HashMap;
import java.util.Map;

public class EventContext {
    public Object registry;
    public final Map<String, Object> components = new HashMap<>();

    public Object get(String name) {
        return components.get(name);
    }
}
