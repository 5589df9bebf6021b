// Stand-in for kotlin-stdlib's kotlin.collections.AbstractList: a read-only list whose size comes from getSize().
package collections;

import java.util.AbstractList;

public abstract class ListBase extends AbstractList implements IndexedCollection {
    public ListBase(int unused) {
    }

    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}
