// Stand-in for Jetpack collection's SimpleArrayMap: keys and values in two arrays, looked up by index.
package app.collect;

import java.util.Arrays;
import java.util.Objects;

public class BarStack {
    public Object[] keys;
    public Object[] vals;
    public int size;

    public BarStack(int capacity) {
        keys = new Object[Math.max(capacity, 0)];
        vals = new Object[Math.max(capacity, 0)];
    }

    public BarStack(BarStack map) {
        this(map == null ? 0 : map.size);
        if (map != null) {
            System.arraycopy(map.keys, 0, keys, 0, map.size);
            System.arraycopy(map.vals, 0, vals, 0, map.size);
            size = map.size;
        }
    }

    public void ensureCapacity(int minimumCapacity) {
        if (keys.length < minimumCapacity) {
            keys = Arrays.copyOf(keys, minimumCapacity);
            vals = Arrays.copyOf(vals, minimumCapacity);
        }
    }

    /**
     * Scans linearly with equals, so indexes follow insertion order; SimpleArrayMap keeps entries
     * sorted by hash code and binary-searches them.
     */
    public int indexOfKey(Object key) {
        for (int i = 0; i < size; i++) {
            if (Objects.equals(keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    public Object keyAt(int index) {
        return keys[index];
    }

    public Object valueAt(int index) {
        return vals[index];
    }

    public Object removeAt(int index) {
        Object old = vals[index];
        System.arraycopy(keys, index + 1, keys, index, size - index - 1);
        System.arraycopy(vals, index + 1, vals, index, size - index - 1);
        size--;
        keys[size] = null;
        vals[size] = null;
        return old;
    }

    public int size() {
        return size;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public boolean containsKey(Object key) {
        return indexOfKey(key) >= 0;
    }

    public boolean containsValue(Object value) {
        for (int i = 0; i < size; i++) {
            if (Objects.equals(vals[i], value)) {
                return true;
            }
        }
        return false;
    }

    public Object get(Object key) {
        int i = indexOfKey(key);
        return i >= 0 ? vals[i] : null;
    }

    public Object put(Object key, Object value) {
        int i = indexOfKey(key);
        if (i >= 0) {
            Object old = vals[i];
            vals[i] = value;
            return old;
        }
        if (size == keys.length) {
            // Doubles the capacity, at least 4, where SimpleArrayMap grows to 4, then 8, then by
            // half.
            ensureCapacity(Math.max(4, size * 2));
        }
        keys[size] = key;
        vals[size] = value;
        size++;
        return null;
    }

    public Object remove(Object key) {
        int i = indexOfKey(key);
        return i >= 0 ? removeAt(i) : null;
    }

    public void clear() {
        Arrays.fill(keys, 0, size, null);
        Arrays.fill(vals, 0, size, null);
        size = 0;
    }
}
