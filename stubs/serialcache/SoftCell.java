// Stand-in for kotlinx.serialization's MutableSoftReference: a softly held cache entry, made once under a lock.
package serialcache;

import java.lang.ref.SoftReference;

public final class SoftCell {
    public volatile SoftReference<Object> reference = new SoftReference<>(null);

    public synchronized Object getOrSet(EntryFactory factory) {
        Object value = reference.get();
        if (value != null) {
            return value;
        }
        value = factory.invoke();
        reference = new SoftReference<>(value);
        return value;
    }
}
