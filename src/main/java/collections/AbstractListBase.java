package collections;

import java.util.AbstractList;
import java.util.List;

import kotlin.jvm.internal.markers.KMutableList;

/** Abstract [MutableList] used as the base class for creating concrete implementations. */
public abstract class AbstractListBase extends AbstractList implements List, KMutableList {

    public AbstractListBase() {}

    public AbstractListBase(int i) {}

    // ── MutableList membership forwarding ────────────────────────────────────────

    @Override
    public final Object remove(int index) {
        return removeElementAt(index);
    }

    @Override
    public final int size() {
        return computeSize();
    }

    // ── Abstract members ─────────────────────────────────────────────────────────

    /** Number of elements in the collection. */
    public abstract int computeSize();

    /** Removes the element at [index] from the list and returns it. */
    public abstract Object removeElementAt(int index);
}
