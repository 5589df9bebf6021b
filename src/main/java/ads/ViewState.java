/*
 * Holds view settings: an orientation fixed at construction, a mode that starts as "fullscreen",
 * and a shared cache map.
 */
package ads;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.ads3.SlotRegistry;

public final class ViewState {

    public final int degrees = 360;
    public final SlotRegistry holder = new SlotRegistry();
    public final int orientation;
    /**
     * Single calls on the map are synchronised, but iterating it still needs a lock on the map.
     */
    public final Map cache = Collections.synchronizedMap(new HashMap());
    /**
     * Volatile, so a new mode written on one thread is seen by readers on other threads.
     */
    public volatile String mode;
    public String name;
    public boolean ready = true;

    public ViewState(final int orientation) {
        this.orientation = orientation;
        mode = "fullscreen";
    }
}
