// Stand-in for ExoPlayer 2 Util (release-build name): integer division rounded up, as in the media3 copy.
package counters;

import mathutil.DiceMath;

public final class CounterMath {
    private CounterMath() {}

    public static int ceilDivide(int numerator, int denominator) {
        return DiceMath.ceilDivide(numerator, denominator);
    }
}
