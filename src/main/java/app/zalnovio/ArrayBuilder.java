/*
 * Collects objects into a growable Object array and passes that array itself to a new
 * ArrayBackedList on build. After build or seal, the next add copies the array before writing, so
 * this builder never writes again into an array it has already passed out.
 */
package app.zalnovio;

import collect.ArrayBackedList;
import collect.ArrayConstants;
import collect.ArrayPolicy;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.util.Arrays;

public class ArrayBuilder {
    public Object contents;
    public int size;
    public boolean forceCopy;

    public ArrayBuilder(MessageDigest digest, int size) {
        ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN);
        this.contents = digest;
        this.size = size;
    }

    public ArrayBackedList build() {
        // Setting forceCopy first makes the next add write into a fresh copy rather than into the
        // array given to the list.
        this.forceCopy = true;
        Object[] elements = (Object[]) this.contents;
        int size = this.size;
        ArrayPolicy policy = ArrayConstants.DEFAULT_POLICY;
        // A zero size returns the shared EMPTY list instead of wrapping the array.
        if (size == 0) {
            return ArrayBackedList.EMPTY;
        }
        return new ArrayBackedList(elements, size);
    }

    public void seal() {
        this.forceCopy = true;
    }

    public void add(Object element) {
        // Calling getClass on a null element throws NullPointerException, so a null is rejected
        // before any state changes.
        element.getClass();
        int length = ((Object[]) this.contents).length;
        int size = this.size;
        int minCapacity = size + 1;
        // minCapacity goes negative only when size is already Integer.MAX_VALUE and the increment
        // overflows.
        if (minCapacity < 0) {
            throw new IllegalArgumentException("cannot store more than Integer.MAX_VALUE elements");
        } else {
            // When the array is full it grows by about half plus one: length 4 with size 4 gives 2
            // + 4 + 1 = 7 slots. While there is room, the length is kept.
            int newCapacity = minCapacity <= length ? length : (length >> 1) + length + 1;
            if (newCapacity < minCapacity) {
                newCapacity = Integer.highestOneBit(size) << 1;
            }

            // A growth result that overflowed is clamped to Integer.MAX_VALUE.
            if (newCapacity < 0) {
                newCapacity = Integer.MAX_VALUE;
            }

            if (newCapacity > length || this.forceCopy) {
                this.contents = Arrays.copyOf((Object[])this.contents, newCapacity);
                this.forceCopy = false;
            }

            Object[] elements = (Object[])this.contents;
            int index = this.size++;
            elements[index] = element;
        }
    }

    public ArrayBuilder(int mode) {
        switch (mode) {
            case 2:
                this.contents = new Object[4];
                this.size = 0;
                break;
            default:
                this.forceCopy = false;
                this.contents = null;
                break;
        }
    }
}
