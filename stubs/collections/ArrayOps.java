// Stand-in for kotlin-stdlib's ArraysKt.copyInto for int arrays.
package collections;

public final class ArrayOps {
    private ArrayOps() {
    }

    /** Copies source[startIndex, endIndex) into destination from destinationOffset. */
    public static void copyRange(int destinationOffset, int startIndex, int endIndex, int[] source, int[] destination) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }
}
