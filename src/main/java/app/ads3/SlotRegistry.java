/*
 * Adds a public, initially empty, raw HashMap named slots to DataStore.
 */
package app.ads3;

import ads.DataStore;

import java.util.HashMap;

public final class SlotRegistry extends DataStore {

    public final HashMap slots = new HashMap<>();

    public SlotRegistry() {
        super(0);
    }

}
