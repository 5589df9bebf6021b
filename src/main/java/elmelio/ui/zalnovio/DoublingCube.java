/*
 * Board piece drawn as one of two flat chip images, the skin's white one for kind 1 and the black
 * one for any other kind. Both sprites are static and shared by every instance; the first
 * constructor creates them, arrange resizes them together and rebuild repoints them to the current
 * skin's resources.
 */
package elmelio.ui.zalnovio;

import android.graphics.Canvas;

import elmelio.ui.games.board.BoardPiece;
import elmelio.ui.games.board.SpriteBitmap;

public final class DoublingCube extends BoardPiece {
    public static SpriteBitmap frameOne;
    public static SpriteBitmap frameTwo;
    public final int kind;

    public DoublingCube(BGView bGView, int i) {
        super(bGView);
        this.kind = i;
        SkinStyle style = bGView.getSettings().getSkin().getStyle();
        if (frameOne == null)
            frameOne = new SpriteBitmap(bGView, style.whiteFlatChip, true);
        if (frameTwo == null)
            frameTwo = new SpriteBitmap(bGView, style.blackFlatChip, true);
        // draw ignores this field and picks the sprite from kind.
        this.bitmap = frameOne;
    }

    /**
     * Unlike the checkers there is no text paint here; only position and sprite size change.
     */
    public final void arrange(int i, int i2, int i3, int i4) {
        this.x = i;
        this.y = i2;
        SpriteBitmap spriteBitmap = frameOne;
        if (spriteBitmap != null) {
            spriteBitmap.resize(i3, i4);
        }
        spriteBitmap = frameTwo;
        if (spriteBitmap != null) {
            spriteBitmap.resize(i3, i4);
        }
    }

    public final void draw(Canvas canvas) {
        if (this.kind == 1) {
            canvas.drawBitmap(frameOne.bitmap, (float) this.x, (float) this.y, this.paint);
        } else {
            canvas.drawBitmap(frameTwo.bitmap, (float) this.x, (float) this.y, this.paint);
        }
    }

    public final void rebuild() {
        SkinStyle style = ((BGView) this.view).getSettings().getSkin().getStyle();
        frameOne.setResId(style.whiteFlatChip);
        frameTwo.setResId(style.blackFlatChip);
    }
}
