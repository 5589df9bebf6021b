/*
 * Adds the java.util.Map views and bulk methods on top of the BarStack storage it extends, reading
 * its size field and calling its lookup, removal, capacity and put methods. Each view (entry set,
 * key set, values) is created on first request and cached in a field, so later calls return the
 * same object, which reads and writes this same map.
 */
package app.collect;

import common.PendingMove;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class ArrayMap extends BarStack implements Map {

    public KeySetView keySet;
    public PendingMove entries;
    public CheckerView values;

    public ArrayMap(int n) {
        super(n);
    }

    public ArrayMap(BarStack arrayMap) {
        super(arrayMap);
    }

    @Override
    public final Set entrySet() {
        Set object;
        PendingMove entrySet = this.entries;
        if (entrySet == null) {
            entrySet = new PendingMove(this, 2);
            object = this.entries = entrySet;
        } else {
            object = entrySet;
        }
        return object;
    }

    /**
     * Returns false at the first key the map lacks; an empty collection gives true.
     */
    public final boolean containsAllKeys(Collection collection) {
        for (Object object : collection) {
            if (super.containsKey(object)) continue;
            return false;
        }
        return true;
    }

    /**
     * Comparing size before and after tells whether anything was removed, so a collection holding
     * only keys absent from the map returns false.
     */
    public final boolean removeAllKeys(Collection collection) {
        int n = this.size;
        for (Object object : collection) {
            super.remove(object);
        }
        return n != this.size;
    }

    @Override
    public final Set keySet() {
        Set object;
        KeySetView keys = this.keySet;
        if (keys == null) {
            keys = new KeySetView(this);
            object = this.keySet = keys;
        } else {
            object = keys;
        }
        return object;
    }

    @Override
    public final void putAll(Map map) {
        int n = this.size;
        int n2 = map.size();
        // Reserves room for the case where none of map's keys are present yet, e.g. 5 entries plus
        // 3 incoming asks for 8; keys already here are replaced by put and leave that room spare.
        this.ensureCapacity(n + n2);
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            this.put(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public final Collection values() {
        Collection object;
        CheckerView valueView = this.values;
        if (valueView == null) {
            valueView = new CheckerView(this);
            object = this.values = valueView;
        } else {
            object = valueView;
        }
        return object;
    }

}
