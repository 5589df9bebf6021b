/*
 * Board piece that draws a text label centred over its bitmap, with an optional outline pass
 * underneath. initPaints builds a fill paint and an outline paint copied from it, and arrange
 * sizes both from the piece's dimensions. draw calls drawLabel after the bitmap, so the text lies
 * on top.
 */
package elmelio.ui.zalnovio;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.google.android.gms.internal.play_billing.g0_2;

import elmelio.ui.games.board.BoardPiece;

public class TextPiece extends BoardPiece {
    public String label = "";
    public Paint textPaint = null;
    public int fontLevel = 2;
    public boolean hasOutline = false;
    public Paint outlinePaint = null;

    public TextPiece(BGView bGView) {
        // view must be set before initPaints, which reads the typeface from it.
        this.view = bGView;
        initPaints();
    }

    public TextPiece(BGView bGView, int i) {
        super(bGView, i);
        initPaints();
    }

    public final void setOutlineColor(int i) {
        // Turning this on makes drawLabel add the outline pass.
        this.hasOutline = true;
        this.outlinePaint.setColor(i);
    }

    public void arrange(int i, int i2, int i3, int i4) {
        float f;
        // Above level 2 the text is scaled to 80%: 50 by 60 gives 50*0.8/2 = 20 at level 3 but 25
        // otherwise, and the stroke width is always size/12.
        if (this.fontLevel > 2) {
            f = (float) Math.min(i3, i4);
            f *= 0.8f;
            f /= 2.0f;
        } else {
            f = (float) (Math.min(i3, i4) / 2);
        }
        this.textPaint.setTextSize(f);
        this.outlinePaint.setTextSize(f);
        this.outlinePaint.setStrokeWidth(f / 12.0f);
        super.arrange(i, i2, i3, i4);
    }

    public final void drawLabel(Canvas canvas) {
        if (!g0_2.B(this.label) && this.bitmap != null) {
            int x = this.x + (this.bitmap.bitmap.getWidth() / 2);
            float y = (float) (this.y + (this.bitmap.bitmap.getHeight() / 2));
            float descent = this.textPaint.descent();
            // centre the text vertically on the bitmap
            int textY = (int) (y - (descent + this.textPaint.ascent()) / 2f);
            // The outline is drawn before the fill, so the fill covers the inner half of its
            // stroke.
            if (this.hasOutline) {
                canvas.drawText(this.label, (float) x, (float) textY, this.outlinePaint);
            }
            canvas.drawText(this.label, (float) x, (float) textY, this.textPaint);
        }
    }

    public final void initPaints() {
        this.textPaint = new Paint();
        if (((BGView) this.view).typeface != null) {
            this.textPaint.setTypeface(((BGView) this.view).typeface);
        }
        this.textPaint.setColor(-1);
        this.textPaint.setTextSize(12.0f);
        this.textPaint.setAntiAlias(true);
        this.textPaint.setStyle(Paint.Style.FILL);
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        // The outline copy inherits typeface, alignment and antialiasing, so the two passes line
        // up.
        this.outlinePaint = new Paint(this.textPaint);
        this.outlinePaint.setStyle(Paint.Style.STROKE);
        this.outlinePaint.setStrokeWidth(2.0f);
        this.outlinePaint.setColor(-16777216);
    }

    public void draw(Canvas canvas) {
        super.draw(canvas);
        drawLabel(canvas);
    }
}
