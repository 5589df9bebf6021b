// Stand-in for AndroidSVG's Length: a size and its unit (9 is a percentage).
package svg;

public class Length {
    public float value;
    public int unit;

    public float value() {
        return value;
    }

    public boolean isZero() {
        return value == 0f;
    }

    /** The length in pixels, a percentage taken of the given size. */
    public float resolve(SvgRenderer renderer, float size) {
        return unit == 9 ? value * size / 100f : value;
    }
}
