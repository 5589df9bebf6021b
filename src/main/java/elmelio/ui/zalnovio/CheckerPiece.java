/*
 * Plain checker that draws one of four shared static sprites, chosen by kind (1 uses the skin's
 * white chips, 2 the black) and by whether it is active, then draws its label on top. The first
 * full constructor creates the sprites and every instance shares them, so arrange and rebuild act
 * on all plain checkers at once.
 */
package elmelio.ui.zalnovio;

import android.graphics.Canvas;

import elmelio.ui.games.board.SpriteBitmap;

public class CheckerPiece extends TextPiece {
    public static SpriteBitmap idleKind1;
    public static SpriteBitmap activeKind1;
    public static SpriteBitmap idleKind2;
    public static SpriteBitmap activeKind2;
    /**
     * 1 or 2; any other value draws only the label.
     */
    public int kind;

    public CheckerPiece(BGView bGView, int i) {
        super(bGView);
        this.kind = i;
        this.view = bGView;
        SkinStyle style = bGView.getSettings().getSkin().getStyle();
        if (idleKind1 == null)
            idleKind1 = new SpriteBitmap(bGView, style.whiteChip, false);
        if (activeKind1 == null)
            activeKind1 = new SpriteBitmap(bGView, style.whiteActiveChip, false);
        if (idleKind2 == null)
            idleKind2 = new SpriteBitmap(bGView, style.blackChip, false);
        if (activeKind2 == null)
            activeKind2 = new SpriteBitmap(bGView, style.blackActiveChip, false);
        // Set to the first sprite whatever the kind; drawLabel only reads its size, which matches
        // the other three after arrange.
        this.bitmap = idleKind1;
    }

    /**
     * Leaves kind and the static sprites alone, for subclasses that bring their own images.
     */
    public CheckerPiece(BGView bGView) {
        super(bGView);
    }

    public void arrange(int i, int i2, int i3, int i4) {
        // Half the smaller side with integer division; the outline paint is not sized here,
        // because TextPiece.arrange is not called.
        textPaint.setTextSize((float) (Math.min(i3, i4) / 2));
        this.x = i;
        this.y = i2;
        SpriteBitmap spriteBitmap = idleKind1;
        if (spriteBitmap != null) {
            spriteBitmap.resize(i3, i4);
        }
        spriteBitmap = activeKind1;
        if (spriteBitmap != null) {
            spriteBitmap.resize(i3, i4);
        }
        spriteBitmap = idleKind2;
        if (spriteBitmap != null) {
            spriteBitmap.resize(i3, i4);
        }
        spriteBitmap = activeKind2;
        if (spriteBitmap != null) {
            spriteBitmap.resize(i3, i4);
        }
    }

    public int getKind() {
        return this.kind;
    }

    public void draw(Canvas canvas) {
        int i = this.kind;
        if (i == 1 && !this.IsActive) {
            canvas.drawBitmap(idleKind1.bitmap, (float) this.x, (float) this.y, this.paint);
        } else if (i == 1 && this.IsActive) {
            canvas.drawBitmap(activeKind1.bitmap, (float) this.x, (float) this.y, this.paint);
        } else if (i == 2 && !this.IsActive) {
            canvas.drawBitmap(idleKind2.bitmap, (float) this.x, (float) this.y, this.paint);
        } else if (this.kind == 2 && this.IsActive) {
            canvas.drawBitmap(activeKind2.bitmap, (float) this.x, (float) this.y, this.paint);
        }
        drawLabel(canvas);
    }

    public void rebuild() {
        SkinStyle style = ((BGView) this.view).getSettings().getSkin().getStyle();
        idleKind1.setResId(style.whiteChip);
        activeKind1.setResId(style.whiteActiveChip);
        idleKind2.setResId(style.blackChip);
        activeKind2.setResId(style.blackActiveChip);
    }
}
