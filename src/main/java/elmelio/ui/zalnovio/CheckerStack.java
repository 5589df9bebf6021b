/*
 * Checkers on one board point, kept bottom to top and also registered in the view's piece list.
 * push creates and places a piece, removeLast and removeAllPieces take pieces out of both lists,
 * and relayout repositions them. count tracks the list size, and owner records the kind of the
 * first piece pushed onto an empty stack.
 */
package elmelio.ui.zalnovio;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.Iterator;

import elmelio.ui.games.board.BoardPiece;

public class CheckerStack extends ArrayList {
    public int count = 0;
    /**
     * When set, push creates lit ActiveCheckerPiece objects instead of plain ones.
     */
    public boolean litMode = false;
    public int maxVisible = 6;
    public int owner;

    /**
     * i is the point index and i2 the slot in the stack. Example with viewHeight 800, innerOffset
     * 20, diameter 50 and halfBarOffset 30: slot 2 on point 3 gets y = 800 - 20 - 50 - 60 = 670.
     */
    public void layoutPiece(BGView bGView, CheckerPiece checkerPiece, int i, int i2) {
        int checkerWidth = bGView.pointWidth;
        int d = bGView.checkerDiameter;
        // points 0-11 stack up from the bottom edge, 12-23 down from the top edge
        int i5 = i < 12
                ? bGView.viewHeight - bGView.innerOffset - d - i2 * bGView.halfBarOffset
                : bGView.innerMargin + i2 * bGView.halfBarOffset;
        int i3;
        // Points 0-5 and 6-11 count leftwards from the right edge, and 12-17 and 18-23 count
        // rightwards from the left; the second half of each row is shifted by pointGap.
        if (i < 6) {
            i3 = bGView.viewWidth - bGView.edgeMargin - i * checkerWidth - checkerWidth + bGView.checkerInset;
        } else if (i >= 12) {
            if (i < 18) {
                i3 = (i - 13) * checkerWidth + bGView.borderPadding + checkerWidth + bGView.checkerInset;
            } else {
                i3 = (i - 13) * checkerWidth + bGView.borderPadding + bGView.pointGap + checkerWidth
                        + bGView.checkerInset;
            }
        } else {
            i3 = bGView.viewWidth - bGView.edgeMargin - i * checkerWidth - checkerWidth - bGView.pointGap
                    + bGView.checkerInset;
        }
        checkerPiece.arrange(i3, i5, d);
    }

    public final void push(BGView bGView, int i, int i2, boolean z) {
        CheckerPiece checkerPiece;
        int i3 = this.count;
        if (i3 == 0) {
            this.owner = i;
        }
        if (this.litMode) {
            checkerPiece = new ActiveCheckerPiece(bGView, i);
        } else {
            checkerPiece = new CheckerPiece(bGView, i);
        }
        if (i == 1) {
            checkerPiece.textPaint.setColor(-16777216);
        } else {
            checkerPiece.textPaint.setColor(-1);
        }
        add(checkerPiece);
        // The slot is capped at maxVisible - 1, so with 6 visible the seventh piece lands on slot
        // 5, over the sixth.
        layoutPiece(bGView, checkerPiece, i2, Math.min(i3, this.maxVisible - 1));
        if (!z) {
            checkerPiece.hide();
        }
        bGView.addPiece(checkerPiece);
        int i4 = this.count + 1;
        this.count = i4;
        // pieces beyond the visible limit are shown as a count on the top piece
        if (i4 > this.maxVisible) {
            // The count is shown unchanged only when the new piece matches the first piece's
            // owner; otherwise one is subtracted.
            if (this.owner == i) {
                getTop().label = this.count + "";
            } else {
                getTop().label = (this.count - 1) + "";
            }
        }
    }

    public final void removeLast(BGView bGView) {
        if (size() != 0) {
            BoardPiece top = getTop();
            boolean isIsActive = top.IsActive;
            bGView.pieces.remove(top);
            if (size() != 0) {
                this.count--;
                remove(size() - 1);
            }
            // If the removed piece was active, activation moves to the new top piece.
            if (!isIsActive || size() <= 0) {
                return;
            }
            getTop().activate();
        }
    }

    public final void relayout(BGView bGView, int i) {
        for (int i2 = 0; i2 < size(); i2++) {
            layoutPiece(bGView, (CheckerPiece) get(i2), i, Math.min(i2, this.maxVisible - 1));
        }
    }

    public final void removeAllPieces(BGView gBView) {
        Iterator it = iterator();
        while (it.hasNext()) {
            gBView.pieces.remove((BoardPiece) it.next());
        }
        clear();
        this.count = 0;
    }

    /**
     * Spans from the higher top to the lower bottom of the first and last pieces, with left and
     * right taken from the first; an empty stack gives an empty Rect.
     */
    public final Rect getBounds2() {
        if (size() == 0) {
            return new Rect();
        }
        if (size() == 1) {
            return ((CheckerPiece) get(0)).getBounds();
        }
        Rect bounds = ((CheckerPiece) get(0)).getBounds();
        Rect bounds2 = ((CheckerPiece) get(size() - 1)).getBounds();
        int i = bounds2.top;
        int i2 = bounds.top;
        if (i < i2) {
            bounds.top = i;
        }
        int i3 = bounds2.bottom;
        i2 = bounds.bottom;
        if (i3 > i2) {
            bounds.bottom = i3;
        }
        return bounds;
    }

    public final CheckerPiece getTop() {
        if (size() > 0) {
            return (CheckerPiece) get(size() - 1);
        }
        return null;
    }

    public final void rebuildAll() {
        Iterator it = iterator();
        while (it.hasNext()) {
            ((BoardPiece) it.next()).rebuild();
        }
    }
}
