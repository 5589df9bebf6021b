// Stand-in for the ExoPlayer 2 Util.binarySearchCeil (release-build name).
package app.timedmath;

public final class DiceMath {
    private DiceMath() {}

    /** The index of the first element above value, or at or above it when inclusive; array.length when there is none. */
    public static int binarySearch(long[] array, long value, boolean inclusive) {
        int low = 0;
        int high = array.length;
        while (low < high) {
            int mid = (low + high) >>> 1;
            if (array[mid] < value || (!inclusive && array[mid] == value)) {
                low = mid + 1;
            } else {
                high = mid;
            }
        }
        return low;
    }
}
