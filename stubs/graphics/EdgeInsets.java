// Stand-in for androidx.core's Insets: four edge sizes.
package graphics;

public final class EdgeInsets {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    /**
     * A public constructor here; androidx Insets is made only through Insets.of.
     */
    public EdgeInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
