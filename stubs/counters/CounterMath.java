// Stand-in for ExoPlayer 2 Util (release-build name): integer division rounded up.
package counters;

public final class CounterMath {
    private CounterMath() {}

    public static int ceilDivide(int numerator, int denominator) {
        return (numerator + denominator - 1) / denominator;
    }
}
