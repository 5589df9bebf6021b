// Stand-in for a library registry of live views (release-build name).
package remote;

import java.util.HashSet;
import java.util.Set;

public final class Registry {
    public static final Registry INSTANCE = new Registry();

    private final Set<Object> views = new HashSet<>();

    public synchronized void remove(Object view) {
        views.remove(view);
    }
}
