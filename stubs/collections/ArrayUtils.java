// Stand-in for kotlin-stdlib's ArraysKt.getOrNull.
package collections;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static Object getOrNull(int index, Object[] array) {
        return index >= 0 && index < array.length ? array[index] : null;
    }
}
