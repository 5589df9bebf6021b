// Stand-in for a library growable array (release-build name).
package util;

import java.util.ArrayList;

public final class GrowableArray extends ArrayList<Object> {
    public GrowableArray(int initialCapacity) {
        super(initialCapacity);
    }
}
