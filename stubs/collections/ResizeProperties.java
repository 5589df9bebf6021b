// Stand-in for kotlin-stdlib's MapsKt.mapCapacity: a HashMap capacity that holds n entries without rehash.
package collections;

public final class ResizeProperties {
    private ResizeProperties() {
    }

    public static int capacityFor(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) (expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }
}
