// Stand-in for customview's ViewDragHelper: continueSettling moves the settling view one frame and
// tells whether settling goes on.
package app.drag;

import android.view.View;
import android.widget.OverScroller;

public class DragHelper {
    public final OverScroller scroller;
    public View capturedView;

    public DragHelper(OverScroller scroller) {
        this.scroller = scroller;
    }

    /**
     * Unlike ViewDragHelper, no position callback fires and the end of settling leaves the drag
     * state unchanged.
     */
    public boolean continueSettling() {
        if (capturedView == null) {
            return false;
        }
        boolean keepGoing = scroller.computeScrollOffset();
        int dx = scroller.getCurrX() - capturedView.getLeft();
        int dy = scroller.getCurrY() - capturedView.getTop();
        if (dx != 0) {
            capturedView.offsetLeftAndRight(dx);
        }
        if (dy != 0) {
            capturedView.offsetTopAndBottom(dy);
        }
        if (keepGoing && scroller.getCurrX() == scroller.getFinalX() && scroller.getCurrY() == scroller.getFinalY()) {
            scroller.abortAnimation();
            keepGoing = false;
        }
        return keepGoing;
    }
}
