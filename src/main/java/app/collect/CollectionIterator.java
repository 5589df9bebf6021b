/*
 * Walks one of three sources by position: mode 0 yields an ArrayMap's keys, mode 1 its values, and
 * any other mode the elements array of a DicePanel. It keeps only an index and a copy of the
 * source size taken when it was created; remove deletes through the source's removeAt and then
 * shrinks that copy so hasNext stays in step.
 */
package app.collect;

import kotlin.jvm.internal.markers.KMutableIterator;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class CollectionIterator implements Iterator, KMutableIterator {
    public int mode;
    public Object source;
    /**
     * Copy of the source size; only remove through this iterator adjusts it.
     */
    public int size;
    public int index;
    /**
     * Set by next and cleared by remove, so remove may run at most once per next.
     */
    public boolean canRemove;

    public CollectionIterator(int size) {
        this.size = size;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final Object next() {
        Object obj;
        if (this.hasNext()) {
            switch (mode) {
                case 0: {
                    obj = ((ArrayMap)this.source).keyAt(this.index);
                    break;
                }
                case 1: {
                    obj = ((ArrayMap)this.source).valueAt(this.index);
                    break;
                }
                default: {
                    obj = ((DicePanel)this.source).elements[this.index];
                    break;
                }
            }
            ++this.index;
            this.canRemove = true;
            return obj;
        }
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        if (!this.canRemove) {
            throw new IllegalStateException("Call next() before removing an element.");
        }
        // index already points past the element next returned, so stepping back targets it, and
        // the following next reads that same index again.
        --this.index;
        switch (mode) {
            case 0: {
                ((ArrayMap)this.source).removeAt(this.index);
                break;
            }
            case 1: {
                ((ArrayMap)this.source).removeAt(this.index);
                break;
            }
            default: {
                ((DicePanel)this.source).removeAt(this.index);
                break;
            }
        }
        --this.size;
        this.canRemove = false;
    }

    public CollectionIterator(DicePanel objArray) {
        this(objArray.size);
        // Any mode other than 0 or 1 selects the DicePanel branch; 2 is used here.
        this.mode = 2;
        this.source = objArray;
    }


    public CollectionIterator(ArrayMap source, int mode) {
        this(source.size);
        this.mode = mode;
        switch (mode) {
            case 1: {
                this.source = source;
                break;
            }
            default: {
                this.source = source;
                break;
            }
        }
    }

}
