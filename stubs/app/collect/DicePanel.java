// Stand-in for Jetpack collection's ArraySet storage: elements in an array, removeAt closes the gap.
package app.collect;

public class DicePanel {
    public Object[] elements = new Object[0];
    public int size;

    public Object removeAt(int index) {
        Object old = elements[index];
        System.arraycopy(elements, index + 1, elements, index, size - index - 1);
        elements[--size] = null;
        return old;
    }
}
