package collections;

import java.util.AbstractSet;
import java.util.Set;

import kotlin.jvm.internal.markers.KMutableSet;

/** Abstract [MutableSet] used as the base class for creating concrete implementations. */
public abstract class AbstractSetBase extends AbstractSet
        implements Set, KMutableSet {

    public AbstractSetBase() {}

    public AbstractSetBase(int i) {}

    // ── MutableSet membership forwarding ────────────────────────────────────────

    @Override
    public final int size() {
        return computeSetSize();
    }

    // ── Abstract member ──────────────────────────────────────────────────────────

    /**
     * The number of elements in the set.
     */
    public abstract int computeSetSize();
}
