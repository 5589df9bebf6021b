// Stand-in for Jetpack collection's ArrayMap values view: a live collection of the map's values.
package app.collect;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class CheckerView extends AbstractCollection {
    public final ArrayMap map;

    public CheckerView(ArrayMap map) {
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        return new CollectionIterator(map, 1);
    }

    @Override
    public int size() {
        return map.size;
    }
}
