/*
 * Renders a complete 24-point board into this piece's bitmap: a background, two side panels with
 * optional ornaments, a center separator, two home boxes, the points, overlay panels and optional
 * point numbers. loadBitmaps fills any missing sprite from the current skin's style. drawBoard
 * scales each sprite to the layout fields of the BGView and paints them back to front in a fixed
 * order. getPointPosition supplies the point layout that both the points and their labels use. The
 * panel, ornament, separator and overlay sprites are static and shared by every instance, while
 * the home, point and background sprites belong to one instance; rebuild clears both kinds and
 * reloads them.
 */
package elmelio.ui.zalnovio;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;

import elmelio.ui.games.board.BoardPiece;
import elmelio.ui.games.board.SpriteBitmap;

public final class BoardPainter extends BoardPiece {
    /**
     * Static, so one painter's loadBitmaps fills these for all painters; drawBoard uses them
     * without null checks, except leftBar and rightBar.
     */
    public static SpriteBitmap leftBorder;
    public static SpriteBitmap rightBorder;
    /**
     * Optional ornaments, loaded only when the style gives a positive resource id; drawBoard skips
     * them while null.
     */
    public static SpriteBitmap leftBar;
    public static SpriteBitmap rightBar;
    public static SpriteBitmap bottomLeft;
    public static SpriteBitmap bottomRight;
    public static SpriteBitmap centerBar;

    public SpriteBitmap homeTop = null;
    public SpriteBitmap homeBottom = null;
    public SpriteBitmap topPoint = null;
    public SpriteBitmap blackPoint = null;
    public SpriteBitmap whitePoint = null;
    public SpriteBitmap pointHighlight = null;
    /**
     * Static switch for the number labels, shared by every painter; the separate BoardNumbersKey
     * preference only picks their color.
     */
    public static boolean showNumbers = true;
    /**
     * Same object as the base class view, kept typed as BGView for its layout fields; assigned in
     * the constructor before loadBitmaps reads the skin through it.
     */
    public final BGView board;
    /**
     * Stays null when the style has no board image, in which case drawBoard fills the view black
     * instead.
     */
    public SpriteBitmap background = null;

    /**
     * Paints from scratch using the current layout fields, so it must run after loadBitmaps and
     * again after any layout or skin change; arrange and rebuild do this. The constructor sets
     * this.paint to null, and Canvas.drawBitmap takes a null paint as default drawing.
     */
    public final void drawBoard() {
        Canvas canvas = new Canvas(bitmap.bitmap);
        if (background == null) {
            Paint paint = new Paint();
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawRect(0, 0, board.viewWidth, board.viewHeight, paint);
        } else {
            // Each sprite is resized to its target size before it is drawn, and the destination
            // rectangle places it; here it covers the whole view.
            background.resize(board.viewWidth, board.viewHeight);
            canvas.drawBitmap(this.background.bitmap, null,
                    new Rect(0, 0, board.viewWidth, board.viewHeight), this.paint);
        }

        // Draw borders
        int leftBorderX = board.borderPadding;
        int borderY = board.innerMargin;
        // f is the height both side panels share: from innerMargin down to the innerOffset-high
        // strip kept at the bottom for the number labels.
        int f = board.viewHeight - board.innerMargin - board.innerOffset;
        int barWidth = board.boardWidth;
        // The right panel starts after the left panel and the center gap; e.g. borderPadding 20,
        // boardWidth 360 and pointGap 40 give x = 420.
        int rightBorderX = barWidth + board.borderPadding + board.pointGap;
        leftBorder.resize(barWidth, f);
        canvas.drawBitmap(leftBorder.bitmap, null, new Rect(leftBorderX, borderY, leftBorderX + barWidth, borderY + f), paint);
        rightBorder.resize(barWidth, f);
        canvas.drawBitmap(rightBorder.bitmap, null, new Rect(rightBorderX, borderY, rightBorderX + barWidth, borderY + f), paint);

        if (leftBar != null) {
            // Ornament width is f / 1.25, centered in the panel; e.g. f = 500 and barWidth 420
            // give k = 400 and margin 10. If k exceeds barWidth, the margin turns negative and the
            // ornament reaches past both panel edges.
            int k = Math.round(f / 1.25f);
            int margin = (barWidth - k) / 2;
            leftBar.resize(k, f);
            canvas.drawBitmap(leftBar.bitmap, null,
                    new Rect(leftBorderX + margin, borderY, leftBorderX + margin + k, borderY + f), paint);
            // Nested in the leftBar check, so a right ornament is drawn only when a left one
            // exists.
            if (rightBar != null) {
                rightBar.resize(k, f);
                canvas.drawBitmap(rightBar.bitmap, null,
                        new Rect(rightBorderX + margin, borderY, rightBorderX + margin + k, borderY + f), paint);
            }
        }

        // The separator spans the full view height, not just the panel height, and fills the
        // pointGap between the two halves.
        centerBar.resize(board.pointGap, board.viewHeight);
        canvas.drawBitmap(centerBar.bitmap, null,
                new Rect(leftBorderX + board.boardWidth, 0, leftBorderX + board.boardWidth + board.pointGap, board.viewHeight),
                paint);

        // Both home boxes share a column that starts edgeMargin from the right edge and is
        // barMargin wide; the top box sits barMargin below the top, and the bottom box ends
        // barMargin above the bottom.
        homeTop.resize(board.barMargin, board.barLength);
        canvas.drawBitmap(homeTop.bitmap, null, new Rect(
                board.viewWidth - board.edgeMargin,
                board.barMargin,
                board.viewWidth - board.edgeMargin + board.barMargin,
                board.barMargin + board.barLength),
                paint);

        homeBottom.resize(board.barMargin, board.barLength);
        canvas.drawBitmap(homeBottom.bitmap, null,
                new Rect(board.viewWidth - board.edgeMargin,
                        board.viewHeight - board.barLength - board.barMargin,
                        board.viewWidth - board.edgeMargin + board.barMargin,
                        board.viewHeight - board.barLength - board.barMargin + board.barLength),
                paint);

        // All 24 points share one size, so the four point sprites are resized once, before the
        // loop.
        topPoint.resize(board.pointWidth, board.pointHeight);
        blackPoint.resize(board.pointWidth, board.pointHeight);
        whitePoint.resize(board.pointWidth, board.pointHeight);
        pointHighlight.resize(board.pointWidth, board.pointHeight);

        // Draw points
        for (int i = 0; i < 24; ++i) {
            Point pos = getPointPosition(i);
            boolean odd = (i % 2 != 0);
            SpriteBitmap pointImg;

            // By the style entries loadBitmaps assigns, even indices get the dark cell and odd
            // indices the light cell: bottomDarkCell and bottomLightCell in the bottom row,
            // topDarkCell and topLightCell in the top row.
            if (i < 12) {
                pointImg = odd ? whitePoint : pointHighlight;
            } else {
                pointImg = odd ? blackPoint : topPoint;
            }
            canvas.drawBitmap(pointImg.bitmap,
                    null,
                    new Rect(pos.x, pos.y, pos.x + board.pointWidth, pos.y + board.pointHeight),
                    paint);
        }

        // Draw lower borders
        f = board.viewHeight - board.innerMargin - board.innerOffset;
        // Overlays go after the points and over the same rectangles as the side panels, so they
        // cover the points' edges; drawn earlier, they would be painted over.
        bottomLeft.resize(board.boardWidth, f);
        canvas.drawBitmap(bottomLeft.bitmap, null,
                new Rect(leftBorderX, borderY, leftBorderX + board.boardWidth, borderY + f), paint);
        bottomRight.resize(board.boardWidth, f);
        canvas.drawBitmap(bottomRight.bitmap, null,
                new Rect(leftBorderX + board.boardWidth + board.pointGap, borderY,
                        leftBorderX + board.boardWidth + board.boardWidth + board.pointGap, borderY + f),
                paint);

        if (showNumbers) {
            Paint numPaint = new Paint();
            Typeface typeface = ((BGView) this.view).typeface;
            if (typeface != null) {
                numPaint.setTypeface(typeface);
            }

            // This preference only picks the style: gray when set, bold black otherwise.
            boolean numbers = board.getSettings().prefs.getBoolean(
                    "BoardNumbersKey", false);
            if (numbers) {
                numPaint.setColor(Color.GRAY);
            } else {
                numPaint.setColor(Color.BLACK);
                numPaint.setFakeBoldText(true);
            }
            numPaint.setAntiAlias(true);
            numPaint.setStyle(Paint.Style.FILL);
            numPaint.setTextAlign(Paint.Align.CENTER);
            // Text size follows the height of the label strip; e.g. innerOffset 36 gives 20 px.
            numPaint.setTextSize(board.innerOffset / 1.8f);

            for (int i = 0; i < 24; ++i) {
                int w = board.pointWidth;
                int h = board.innerOffset;
                Point pos = getPointPosition(i);
                // Labels keep the point's x but move into a label strip: the bottom row into the
                // strip at viewHeight - innerOffset, the top row into the strip at 0.
                if (i < 12) {
                    pos.y = board.viewHeight - board.innerOffset;
                } else {
                    pos.y = 0;
                }

                int x = pos.x + w / 2;
                // ascent is negative, so subtracting half of descent + ascent lowers the baseline
                // until the glyphs are centered in the strip; h / 2 is integer division.
                float y = pos.y + h / 2
                        - (numPaint.descent() + numPaint.ascent()) / 2;
                // Labels are 1-based: index 0 prints 1 and index 23 prints 24.
                canvas.drawText("" + (i + 1), x, (int) y, numPaint);
            }
        }
    }

    /**
     * The base class applies the new sizes first, then the board is repainted so the bitmap
     * matches them.
     */
    @Override
    public final void arrange(int width, int height, int innerHeight, int innerWidth) {
        super.arrange(width, height, innerHeight, innerWidth);
        drawBoard();
    }

    /**
     * Gives a point's top-left corner, with the points numbered in a U: 0 to 11 along the bottom
     * from right to left, then 12 to 23 along the top from left to right, skipping pointGap
     * between the halves. E.g. viewWidth 800, edgeMargin 60, width 50, pointGap 40 and
     * borderPadding 20 give x 690 for index 0, 350 for 6, 100 for 11, 20 for 12 and 360 for 18.
     */
    public final Point getPointPosition(int index) {
        int width = this.board.pointWidth;
        int h = this.board.pointHeight;
        int y;

        if (index < 12) {
            // Bottom-row points end just above the bottom label strip; top-row points start at
            // innerMargin.
            y = this.board.viewHeight - this.board.innerOffset - h;
        } else {
            y = this.board.innerMargin;
        }

        int x;
        if (index < 6) {
            x = this.board.viewWidth - this.board.edgeMargin - index * width - width;
        } else if (index < 12) {
            x = this.board.viewWidth - this.board.edgeMargin - index * width - width - this.board.pointGap;
        } else if (index < 18) {
            x = (index - 12) * width + this.board.borderPadding;
        } else {
            x = (index - 12) * width + this.board.borderPadding + this.board.pointGap;
        }

        return new Point(x, y);
    }

    /**
     * Creates only the sprites that are still null, so repeated calls keep existing ones and a new
     * skin takes effect only after rebuild clears them.
     */
    public final void loadBitmaps() {
        SkinStyle style = this.board.getSettings().getSkin().getStyle();

        if (leftBorder == null) {
            leftBorder = new SpriteBitmap(this.view, style.leftBackground, true);
        }
        if (rightBorder == null) {
            rightBorder = new SpriteBitmap(this.view, style.rightBackground, true);
        }
        if (leftBar == null && style.leftOrnament > 0) {
            leftBar = new SpriteBitmap(this.view, style.leftOrnament, true);
        }
        if (rightBar == null && style.rightOrnament > 0) {
            rightBar = new SpriteBitmap(this.view, style.rightOrnament, true);
        }
        if (centerBar == null) {
            centerBar = new SpriteBitmap(this.view, style.separator, true);
        }
        if (this.homeTop == null) {
            this.homeTop = new SpriteBitmap(this.view, style.leftBox, true);
        }
        if (this.homeBottom == null) {
            this.homeBottom = new SpriteBitmap(this.view, style.rightBox, true);
        }
        if (bottomLeft == null) {
            bottomLeft = new SpriteBitmap(this.view, style.leftSideOverlay, true);
        }
        if (bottomRight == null) {
            bottomRight = new SpriteBitmap(this.view, style.rightSideOverlay, true);
        }
        if (this.topPoint == null) {
            this.topPoint = new SpriteBitmap(this.view, style.topDarkCell, true);
        }
        if (this.blackPoint == null) {
            this.blackPoint = new SpriteBitmap(this.view, style.topLightCell, true);
        }
        if (this.whitePoint == null) {
            this.whitePoint = new SpriteBitmap(this.view, style.bottomLightCell, true);
        }
        if (this.pointHighlight == null) {
            this.pointHighlight = new SpriteBitmap(this.view, style.bottomDarkCell, true);
        }
        if (this.background == null && style.boardImage > 0) {
            this.background = new SpriteBitmap(this.view, style.boardImage, true);
        }
    }

    /**
     * The clearing must come before loadBitmaps, or it would keep the old skin's sprites. The
     * static sprites are refilled here, so every painter then draws the new skin's panels.
     */
    @Override
    public final void rebuild() {
        BoardPainter.leftBorder = null;
        BoardPainter.rightBorder = null;
        BoardPainter.leftBar = null;
        BoardPainter.rightBar = null;
        BoardPainter.centerBar = null;
        this.homeTop = null;
        this.homeBottom = null;
        BoardPainter.bottomLeft = null;
        BoardPainter.bottomRight = null;
        this.topPoint = null;
        this.blackPoint = null;
        this.whitePoint = null;
        this.pointHighlight = null;
        this.background = null;

        loadBitmaps();
        drawBoard();
    }

    /**
     * board must be set before loadBitmaps, which reaches the skin through it.
     */
    public BoardPainter(final BGView view) {
        super(view);
        this.paint = null;
        this.board = view;

        // Only when the base class left no bitmap is an 80 by 40 ARGB_8888 placeholder sprite,
        // with no resource id, built to draw into.
        if (this.bitmap == null) {
            SpriteBitmap sprite = new SpriteBitmap();
            sprite.forceRedraw = false;
            sprite.bitmap = null;
            sprite.resId = 0;
            sprite.view = view;
            sprite.bitmap = Bitmap.createBitmap(80, 40, Bitmap.Config.ARGB_8888);
            this.bitmap = sprite;
        }

        // Set on either bitmap, the fresh placeholder or the one from the base class.
        this.bitmap.forceRedraw = true;

        loadBitmaps();
    }
}
