// Stand-in for kotlinx.serialization's cache-entry lambda (kind 0): asks the owning cache's compute
// function (its public "primary" field, a one-argument function) for the key's serializer.
package serialcache;

import java.lang.reflect.Method;

import codec.serial.Serializer;

public final class EntryFactory {
    public final int kind;
    public final Object owner;
    public final Object key;

    public EntryFactory(int kind, Object owner, Object key) {
        this.kind = kind;
        this.owner = owner;
        this.key = key;
    }

    public Object invoke() {
        try {
            Object compute = owner.getClass().getField("primary").get(owner);
            Method apply = compute.getClass().getMethod("invoke", Object.class);
            return new CacheEntry((Serializer) apply.invoke(compute, key));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("serializer cache without a compute function", e);
        }
    }
}
