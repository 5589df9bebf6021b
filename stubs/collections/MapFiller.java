// Stand-in for kotlin-stdlib's MapsKt.putAll(map, pairs): puts each pair's first as key, second as value.
package collections;

import java.util.Map;

import tuples.KeyValue;

public final class MapFiller {
    private MapFiller() {
    }

    public static void putEntries(Map map, KeyValue[] entries) {
        for (KeyValue entry : entries) {
            map.put(entry.first, entry.second);
        }
    }
}
