/*
 * A growable FIFO queue of ints in a power-of-two ring buffer: head indexes the oldest element,
 * count is the next free slot rather than a size, and mask wraps both. The queue is empty when
 * count equals head, so addLast doubles the array as soon as an insert makes them meet.
 */
package app.collect;

import collections.ArrayOps;

import java.util.NoSuchElementException;

public final class CircularQueue {
    public Object elements;
    public int head;
    public int count;
    public int mask;

    public CircularQueue() {
        int n;
        // 8 has a single bit set, so n stays 8 and mask becomes 7; a size that is not a power of
        // two would be rounded up, which the mask wraparound needs.
        n = Integer.bitCount(8) > 1 ? Integer.highestOneBit(8 - 1) << 1 : 8;
        this.mask = n - 1;
        this.elements = new int[n];
    }

    public CircularQueue(int i) {}

    public void addLast(int object) {
        ((int[])this.elements)[this.count] = object;
        int[] e = (int[]) this.elements;
        // With mask 7, slot 7 advances to 0.
        this.count = this.count + 1 & this.mask;
        if (this.count == this.head) {
            int n = e.length;
            int n2 = n - this.head;
            int n3 = n << 1;
            // Doubling a length of 2^30 overflows to a negative int.
            if (n3 < 0) {
                throw new RuntimeException("Max array capacity exceeded");
            }
            int[] objectArray = new int[n3];
            ArrayOps.copyRange(0, this.head, n, e, objectArray);
            ArrayOps.copyRange(n2, 0, this.head, (int[]) this.elements, objectArray);
            this.elements = objectArray;
            // After growth the n elements sit in order at 0..n-1, so head is 0 and the next free
            // slot is n.
            this.head = 0;
            this.count = n;
            this.mask = n3 - 1;
        }
    }

    public long popFirst() {
        int n = this.count;
        if (n == this.head) {
            throw new NoSuchElementException();
        }
        int[] lArray = (int[])this.elements;
        int n2 = this.head;
        long l = lArray[n2];
        this.head = n2 + 1 & this.mask;
        return l;
    }
}
