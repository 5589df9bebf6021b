// Stand-in for a library view with a shared instance map (release-build name).
package remote;

import java.util.HashMap;

public class HomeView {
    public static final HashMap<Object, Object> INSTANCES = new HashMap<>();
}
