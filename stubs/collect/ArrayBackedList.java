// Stand-in for Guava RegularImmutableList as embedded in media3 (release-build name): the first size elements of an array, read-only.
package collect;

import java.util.AbstractList;

public final class ArrayBackedList extends AbstractList<Object> {
    public static final ArrayBackedList EMPTY = new ArrayBackedList(new Object[0], 0);

    private final Object[] elements;
    private final int size;

    public ArrayBackedList(Object[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index: " + index + ", Size: " + size);
        }
        return elements[index];
    }

    @Override
    public int size() {
        return size;
    }
}
