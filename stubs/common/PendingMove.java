// Stand-in for Jetpack collection's ArrayMap entry set (kind 2): a live set of the map's entries.
package common;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.NoSuchElementException;

import app.collect.ArrayMap;

public final class PendingMove extends AbstractSet {
    public final ArrayMap map;
    public final int kind;

    public PendingMove(ArrayMap map, int kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        return new Iterator() {
            int index;
            boolean canRemove;

            @Override
            public boolean hasNext() {
                return index < map.size;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                canRemove = true;
                int i = index++;
                // Entries are immutable copies, so setValue throws, unlike ArrayMap's own
                // entry-set entries, which write the value through to the map.
                return new AbstractMap.SimpleImmutableEntry(map.keyAt(i), map.valueAt(i));
            }

            @Override
            public void remove() {
                if (!canRemove) {
                    throw new IllegalStateException();
                }
                map.removeAt(--index);
                canRemove = false;
            }
        };
    }

    @Override
    public int size() {
        return map.size;
    }
}
