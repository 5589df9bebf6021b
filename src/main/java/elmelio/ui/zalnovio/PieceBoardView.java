/*
 * Abstract view that keeps a list of board pieces and paints them in list order, so later pieces
 * appear on top, then draws an optional multi-line text overlay. Subclasses supply resetLayout and
 * arrangePieces, which run in that order whenever the view gets a non-zero size. bringToFront
 * moves a piece to the end of the list so that it is painted last.
 */
package elmelio.ui.zalnovio;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.gms.internal.play_billing.g0_2;

import elmelio.ui.games.board.BoardPiece;
import display.DensityUtils;

import java.util.ArrayList;

public abstract class PieceBoardView extends View implements View.OnTouchListener {
    public ArrayList pieces;
    public String overlayText;
    public int viewWidth;
    public int viewHeight;
    public boolean rotated;
    public Paint fpsPaint;
    public boolean ready;

    public PieceBoardView(Context context) {
        super(context);
    }

    public PieceBoardView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public final void addPiece(BoardPiece boardPiece) {
        this.pieces.add(boardPiece);
    }

    public final void bringToFront(BoardPiece boardPiece) {
        if (this.pieces.contains(boardPiece)) {
            this.pieces.remove(boardPiece);
            this.pieces.add(boardPiece);
        }
    }

    /**
     * Builds a new left-aligned fill paint with 21 px text on each call.
     */
    public Paint getFPSPaint() {
        Paint paint = new Paint();
        paint.setColor(-65536);
        paint.setTextSize(21.0f);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.LEFT);
        return paint;
    }

    public abstract void arrangePieces();

    public final void onDraw(Canvas canvas) {
        int i;
        for (i = 0; i < this.pieces.size(); i++) {
            BoardPiece boardPiece = (BoardPiece) this.pieces.get(i);
            if (boardPiece != null) {
                boardPiece.draw(canvas);
            }
        }
        // Overlay lines are drawn with fpsPaint 44 dp from the left, with baselines 21 px apart
        // starting at 21, so three lines sit at 21, 42 and 63.
        if (!g0_2.b(this.overlayText)) {
            String[] split = this.overlayText.split("\\n");
            float i2 = DensityUtils.dpToPx(getContext(), 44.0f);
            i = 21;
            for (String str : split) {
                int i3 = i + 21;
                canvas.drawText(str, i2, (float) i, this.fpsPaint);
                i = i3;
            }
        }
    }

    public final void onSizeChanged(int i, int i2, int i3, int i4) {
        // Zero sizes are skipped so subclasses never lay out an empty view; the base View still
        // receives the call.
        if (i > 0 && i2 > 0) {
            this.viewWidth = i;
            this.viewHeight = i2;
            resetLayout();
            arrangePieces();
        }
        super.onSizeChanged(i, i2, i3, i4);
    }

    public abstract void resetLayout();

    public void setRotated(boolean b) {
        this.rotated = b;
    }
}
