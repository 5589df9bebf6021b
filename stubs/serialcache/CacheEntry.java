// Stand-in for kotlinx.serialization's serializer cache entry: the serializer found for a class (or null).
package serialcache;

import codec.serial.Serializer;

public final class CacheEntry {
    public final Serializer serializer;

    public CacheEntry(Serializer serializer) {
        this.serializer = serializer;
    }
}
