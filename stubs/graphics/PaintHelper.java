// Stand-in for androidx.core's PaintCompat: rectCache holds a per-thread pair of Rects.
package graphics;

public final class PaintHelper {
    public static final ThreadLocal rectCache = new ThreadLocal();

    private PaintHelper() {
    }
}
