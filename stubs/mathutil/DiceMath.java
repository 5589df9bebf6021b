// Stand-in for media3 Util (release-build name): integer division rounded up.
package mathutil;

public final class DiceMath {
    private DiceMath() {}

    public static int ceilDivide(int numerator, int denominator) {
        return (numerator + denominator - 1) / denominator;
    }
}
