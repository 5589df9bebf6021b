// Stand-in for a library's LinkedHashMap-based cache (capacity, load factor, access order).
package app.io;

import java.util.LinkedHashMap;

public class BoundedMap extends LinkedHashMap<Object, Object> {
    public BoundedMap(int initialCapacity, float loadFactor, boolean accessOrder) {
        super(initialCapacity, loadFactor, accessOrder);
    }
}
