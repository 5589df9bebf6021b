/*
 * Iterates over one of several sources, chosen by kind, with index as the cursor. Kinds 0 to 4
 * walk Object, byte, int, long or short arrays forward, and kinds 1 to 4 wrap each primitive in an
 * mf object. Kind 5 walks an IndexedCollection and kind 6 walks a ViewGroup's children, where
 * remove is supported. Any other kind reads an xg buffer while counting index down to zero.
 */
package kotlin.jvm.internal;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import java.util.NoSuchElementException;

import collections.IndexedCollection;

public class b_2 implements Iterator, ag.a_2 {
    // 0-4: Object/byte/int/long/short arrays, 5: indexed collection, 6: view children, otherwise a buffer walked backwards
    public final int kind;
    public final Object source;
    /**
     * The next position to read, except in the buffer kind, where it holds how many elements
     * remain.
     */
    public int index;

    public b_2(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    public b_2(Object[] array) {
        kind = 0;
        Intrinsics.checkNotNullParameter(array, "array");
        this.source = array;
    }

    /**
     * index starts at buffer.c, so the buffer kind yields c elements.
     */
    public b_2(xg.z_2 buffer) {
        kind = 7;
        this.source = buffer;
        this.index = buffer.c;
    }

    @Override
    public final boolean hasNext() {
        switch (kind) {
            case 0: return this.index < ((Object[])this.source).length;
            case 1: return this.index < ((byte[])this.source).length;
            case 2: return this.index < ((int[])this.source).length;
            case 3: return this.index < ((long[])this.source).length;
            case 4: return this.index < ((short[])this.source).length;
            case 5: return this.index < ((IndexedCollection)this.source).size();
            case 6: return this.index < ((ViewGroup)this.source).getChildCount();
            // The buffer kind ends once the countdown reaches zero.
            default: return this.index > 0;
        }
    }

    @Override
    public final Object next() {
        switch (kind) {
            case 0: {
                // The end of the array is found by catching the bounds error rather than by
                // checking first.
                try {
                    int i = this.index;
                    this.index = i + 1;
                    return ((Object[]) this.source)[i];
                } catch (ArrayIndexOutOfBoundsException e) {
                    // The index is put back so that a failed call leaves it unchanged. For
                    // example, with length 2 and index 2, index goes to 3, the read fails, and it
                    // returns to 2.
                    this.index--;
                    throw new NoSuchElementException(e.getMessage());
                }
            }
            case 1: {
                int index = this.index;
                byte[] array = (byte[]) this.source;
                if (index < array.length) {
                    this.index++;
                    byte value = array[index];
                    return new mf.m_2(value);
                }
                // The message is the index that was out of range.
                throw new NoSuchElementException(String.valueOf(this.index));
            }
            case 2: {
                int index = this.index;
                int[] array = (int[]) this.source;
                if (index < array.length) {
                    this.index++;
                    int value = array[index];
                    return new mf.o_2(value);
                }
                throw new NoSuchElementException(String.valueOf(this.index));
            }
            case 3: {
                int index = this.index;
                long[] array = (long[]) this.source;
                if (index < array.length) {
                    this.index++;
                    long value = array[index];
                    return new mf.q_2(value);
                }
                throw new NoSuchElementException(String.valueOf(this.index));
            }
            case 4: {
                int index = this.index;
                short[] array = (short[]) this.source;
                if (index < array.length) {
                    this.index++;
                    short value = array[index];
                    return new mf.t_2(value);
                }
                throw new NoSuchElementException(String.valueOf(this.index));
            }
            case 5: {
                // The size is read again on each call, so a collection that has shrunk ends the
                // walk early.
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                int i = this.index;
                this.index = i + 1;
                return ((IndexedCollection) this.source).get(i);
            }
            case 6: {
                ViewGroup view = (ViewGroup) this.source;
                // The index advances even when no child is found there, because Android's
                // getChildAt returns null for an index out of range.
                int index = this.index++;
                View child = view.getChildAt(index);
                if (child != null) {
                    return child;
                }
                throw new IndexOutOfBoundsException();
            }
            default: {
                xg.c1_2 buffer = (xg.z_2) this.source;
                // The element read is e[c - index] before index drops. With c = 3 this reads e[0],
                // e[1], then e[2], after which index is 0 and hasNext is false.
                return buffer.e[buffer.c - this.index--];
            }
        }
    }

    @Override
    public final void remove() {
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 6: {
                ViewGroup group = (ViewGroup) this.source;
                // next has already moved index past the child it returned, so --index removes that
                // child, and the following child moves into the slot the next call reads.
                group.removeViewAt(--index);
                return;
            }
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
