// Stand-in for recyclerview's LinearLayoutManager: children in one row or column; n() and p() are
// the first and last adapter positions at least partly in view (-1 when none).
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;

public class LinearLayoutManager extends j_2 {
    public final int orientation;

    public LinearLayoutManager(Context context) {
        this(context, 1, false);
    }

    /**
     * reverseLayout is dropped, so items always run from start to end, where recyclerview's
     * manager would lay them out from the far end.
     */
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
    }

    @Override
    public int getOrientation() {
        return orientation;
    }

    private boolean inView(View child) {
        if (orientation == 0) {
            return child.getRight() - recyclerView.getScrollX() > getPaddingLeft()
                    && child.getLeft() - recyclerView.getScrollX() < getWidth() - getPaddingRight();
        }
        return child.getBottom() - recyclerView.getScrollY() > getPaddingTop()
                && child.getTop() - recyclerView.getScrollY() < getHeight() - getPaddingBottom();
    }

    public int n() {
        for (int i = 0; i < getChildCount(); i++) {
            if (inView(getChildAt(i))) {
                return i;
            }
        }
        return -1;
    }

    public int p() {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            if (inView(getChildAt(i))) {
                return i;
            }
        }
        return -1;
    }

    public View findViewByPosition(int position) {
        return position >= 0 && position < getChildCount() ? getChildAt(position) : null;
    }
}
