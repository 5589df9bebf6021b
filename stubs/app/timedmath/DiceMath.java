// Stand-in for the ExoPlayer 2 Util.binarySearchCeil (release-build name): the same search as the media3 copy.
package app.timedmath;

import app.math.CounterMath;

public final class DiceMath {
    private DiceMath() {}

    public static int binarySearch(long[] array, long value, boolean inclusive) {
        return CounterMath.binarySearch(array, value, inclusive);
    }
}
