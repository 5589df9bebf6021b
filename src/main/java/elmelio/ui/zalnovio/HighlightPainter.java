/*
 * Draws a board piece's active bitmap, unscaled, at the piece's own position, and only while the
 * piece is active and has such a bitmap.
 */
package elmelio.ui.zalnovio;

import android.graphics.Canvas;

import elmelio.ui.games.board.BoardPiece;

public final class HighlightPainter extends BoardPiece {

    @Override
    public final void draw(Canvas c) {
        if (this.IsActive && activeBitmap != null) {
            c.drawBitmap(this.activeBitmap.bitmap, this.x, this.y, this.paint);
        }
    }

    public HighlightPainter(BGView view, final int x, final int y) {
        super(view, x, y);
    }
}
