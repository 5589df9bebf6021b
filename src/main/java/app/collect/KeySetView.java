/*
 * Presents an ArrayMap's keys as a java.util.Set backed by the map itself: lookups, removals and
 * clear go straight to the map, so changes show in both directions, while add and addAll throw
 * because a key alone has no value. Iteration uses CollectionIterator in mode 0, and the
 * index-based helpers keyAt, indexOfKey and removeAt carry the rest.
 */
package app.collect;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class KeySetView implements Set {

    public final ArrayMap map;

    public KeySetView(ArrayMap ai) {
        this.map = ai;
    }

    @Override
    public final boolean add(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object object) {
        return this.map.containsKey(object);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return this.map.containsAllKeys(collection);
    }

    @Override
    public final boolean equals(Object object) {
        ArrayMap map = this.map;
        if (this != object) {
            if (object instanceof Set) {
                Set set = (Set) object;
                try {
                    // Equal sizes plus every element of the other set being a key here means
                    // neither side has an extra element.
                    if (map.size == set.size() && map.containsAllKeys(set)) {
                        return true;
                    }
                } catch (NullPointerException | ClassCastException ignored) {
                    // A set that cannot be compared counts as unequal.
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Sums key hashes with null as 0, the rule java.util.Set specifies, so an equal set of any
        // class gives the same hash; keys hashing to 3 and 4 give 7.
        int n = 0;
        for (int i = this.map.size - 1; i >= 0; --i) {
            int n2;
            Object object = this.map.keyAt(i);
            if (object == null) {
                n2 = 0;
            } else {
                n2 = object.hashCode();
            }
            n += n2;
        }
        return n;
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new CollectionIterator(this.map, 0);
    }

    @Override
    public final boolean remove(Object object) {
        // A negative index means the key is absent and the set is left unchanged.
        int n = this.map.indexOfKey(object);
        if (n >= 0) {
            this.map.removeAt(n);
            return true;
        }
        return false;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        return this.map.removeAllKeys(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        int n = this.map.size;
        // Walks downward, so each index still to visit is below the one just removed.
        for (int i = n - 1; i >= 0; --i) {
            if (collection.contains(this.map.keyAt(i))) continue;
            this.map.removeAt(i);
        }
        return n != this.map.size;
    }

    @Override
    public final int size() {
        return this.map.size;
    }

    @Override
    public final Object[] toArray() {
        int n = this.map.size;
        Object[] objectArray = new Object[n];
        for (int i = 0; i < n; ++i) {
            objectArray[i] = this.map.keyAt(i);
        }
        return objectArray;
    }

    @Override
    public final Object[] toArray(Object[] objectArray) {
        Object[] objectArray2;
        int n = this.map.size;
        if (objectArray.length < n) {
            // When the given array is too short, a new one of the same component type and exact
            // size is made, so a String[] argument still yields a String[].
            objectArray2 = (Object[])Array.newInstance(objectArray.getClass().getComponentType(), n);
        } else {
            objectArray2 = objectArray;
        }
        for (int i = 0; i < n; ++i) {
            objectArray2[i] = this.map.keyAt(i);
        }
        // A longer array gets a null after the last key to mark the end, as the Collection
        // contract asks; 3 keys in a length-5 array set slot 3 to null.
        if (objectArray2.length > n) {
            objectArray2[n] = null;
        }
        return objectArray2;
    }

}
