// Stand-in for Firebase Realtime Database: the app's background state and its listeners.
package lifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class BackgroundTracker {
    public final AtomicBoolean inBackground = new AtomicBoolean(false);
    public final List<Object> listeners = new ArrayList<>();

    public void ensureRegistered() {
    }
}
