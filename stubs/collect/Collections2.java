// Stand-in for Guava ImmutableList as embedded in media3 (release-build name): an unmodifiable copy.
package collect;

import java.util.AbstractList;
import java.util.Collection;

public final class Collections2 extends AbstractList<Object> {
    private final Object[] items;

    private Collections2(Object[] items) {
        this.items = items;
    }

    public static Collections2 copyOf(Collection<?> source) {
        return new Collections2(source.toArray());
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
