/*
 * Checker drawn with the skin's lighted or active chip images instead of the plain ones. All
 * instances share four static sprites, created by the first constructor and reused afterwards.
 * arrange resizes those shared sprites and rebuild repoints them, so one call affects every lit
 * piece. The colour is taken from kind2, not from the inherited kind field.
 */
package elmelio.ui.zalnovio;

import android.graphics.Canvas;

import elmelio.ui.games.board.SpriteBitmap;

public final class ActiveCheckerPiece extends CheckerPiece {
    public static SpriteBitmap litKind1Idle;
    public static SpriteBitmap litKind1Active;
    public static SpriteBitmap litKind2Idle;
    public static SpriteBitmap litKind2Active;
    /**
     * Real piece colour, 1 or 2, returned by getKind and used by draw; the inherited kind is
     * always set to 1.
     */
    public final int kind2;

    public ActiveCheckerPiece(BGView gBView, int i) {
        // The one-argument super constructor leaves CheckerPiece's plain sprites untouched.
        super(gBView);
        this.kind = 1;
        this.view = gBView;
        this.kind2 = i;
        SkinStyle style = gBView.getSettings().getSkin().getStyle();
        if (litKind1Idle == null) {
            litKind1Idle = new SpriteBitmap(gBView, style.whiteLightedChip, true);
        }
        if (litKind1Active == null) {
            litKind1Active = new SpriteBitmap(gBView, style.whiteActiveChip, true);
        }
        if (litKind2Idle == null) {
            litKind2Idle = new SpriteBitmap(gBView, style.blackLightedChip, true);
        }
        if (litKind2Active == null) {
            litKind2Active = new SpriteBitmap(gBView, style.blackActiveChip, true);
        }
        // drawLabel centres text using this bitmap's size; any of the four sprites would do, since
        // arrange gives them all the same size.
        this.bitmap = litKind1Idle;
    }

    public final void arrange(int i, int i2, int i3, int i4) {
        // Half the smaller side after integer division, e.g. 45 by 60 gives 22. TextPiece.arrange
        // is not called, so only textPaint is sized and x and y are stored here.
        this.textPaint.setTextSize((float) (Math.min(i3, i4) / 2));
        this.x = i;
        this.y = i2;
        SpriteBitmap spriteBitmap = litKind1Idle;
        if (spriteBitmap != null) {
            spriteBitmap.resize(i3, i4);
        }
        spriteBitmap = litKind1Active;
        if (spriteBitmap != null) {
            spriteBitmap.resize(i3, i4);
        }
        spriteBitmap = litKind2Idle;
        if (spriteBitmap != null) {
            spriteBitmap.resize(i3, i4);
        }
        spriteBitmap = litKind2Active;
        if (spriteBitmap != null) {
            spriteBitmap.resize(i3, i4);
        }
    }

    public final int getKind() {
        return this.kind2;
    }

    public final void draw(Canvas canvas) {
        int i = this.kind2;
        // kind2 values other than 1 or 2 draw no bitmap, only the label.
        if (i == 1 && !this.IsActive) {
            canvas.drawBitmap(litKind1Idle.bitmap, (float) this.x, (float) this.y, this.paint);
        } else if (i == 1 && this.IsActive) {
            canvas.drawBitmap(litKind1Active.bitmap, (float) this.x, (float) this.y, this.paint);
        } else if (i == 2 && !this.IsActive) {
            canvas.drawBitmap(litKind2Idle.bitmap, (float) this.x, (float) this.y, this.paint);
        } else if (this.kind2 == 2 && this.IsActive) {
            canvas.drawBitmap(litKind2Active.bitmap, (float) this.x, (float) this.y, this.paint);
        }
        drawLabel(canvas);
    }

    public final void rebuild() {
        SkinStyle style = ((BGView) this.view).getSettings().getSkin().getStyle();
        litKind1Idle.setResId(style.whiteLightedChip);
        litKind1Active.setResId(style.whiteActiveChip);
        litKind2Idle.setResId(style.blackLightedChip);
        litKind2Active.setResId(style.blackActiveChip);
    }
}
