// Stand-in for recyclerview's RecyclerView.LayoutManager (release-build name): the RecyclerView's
// size, padding and children, and child bounds with their decoration insets (none here).
package androidx.recyclerview.widget;

import android.view.View;

public abstract class j_2 {
    public RecyclerView recyclerView;

    public int getWidth() {
        return recyclerView == null ? 0 : recyclerView.getWidth();
    }

    public int getHeight() {
        return recyclerView == null ? 0 : recyclerView.getHeight();
    }

    public int getPaddingLeft() {
        return recyclerView == null ? 0 : recyclerView.getPaddingLeft();
    }

    public int getPaddingTop() {
        return recyclerView == null ? 0 : recyclerView.getPaddingTop();
    }

    public int getPaddingRight() {
        return recyclerView == null ? 0 : recyclerView.getPaddingRight();
    }

    public int getPaddingBottom() {
        return recyclerView == null ? 0 : recyclerView.getPaddingBottom();
    }

    public int getChildCount() {
        return recyclerView == null ? 0 : recyclerView.getChildCount();
    }

    public View getChildAt(int index) {
        return recyclerView == null ? null : recyclerView.getChildAt(index);
    }

    /**
     * Returns the raw edge, where recyclerview's manager moves each decorated edge outward by the
     * item decorations' insets, which this stub does not keep.
     */
    public int getDecoratedLeft(View child) {
        return child.getLeft();
    }

    public int getDecoratedTop(View child) {
        return child.getTop();
    }

    public int getDecoratedRight(View child) {
        return child.getRight();
    }

    public int getDecoratedBottom(View child) {
        return child.getBottom();
    }

    /** Places the children one after another; 0 is horizontal. */
    public abstract int getOrientation();
}
