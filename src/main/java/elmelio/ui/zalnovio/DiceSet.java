/*
 * Four dice drawn as one board piece and laid out in a row. Dice two and three show the rolled
 * values, and dice one and four appear, with the same values, only on a double. hide and setAlpha
 * pass through to every die and then invalidate the view so that it redraws.
 */
package elmelio.ui.zalnovio;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import elmelio.ui.games.board.BoardPiece;

public final class DiceSet extends BoardPiece {
    public final BGDiceDraw dieOne;
    public final BGDiceDraw dieTwo;
    public final BGDiceDraw dieThree;
    public final BGDiceDraw dieFour;

    public DiceSet(BGView view) {
        this.view = view;
        this.dieOne = new BGDiceDraw(view);
        this.dieTwo = new BGDiceDraw(view);
        this.dieThree = new BGDiceDraw(view);
        this.dieFour = new BGDiceDraw(view);
    }

    public static View getView(DiceSet diceSet) {
        return diceSet.view;
    }

    public final void draw(Canvas canvas) {
        this.dieOne.draw(canvas);
        this.dieTwo.draw(canvas);
        this.dieThree.draw(canvas);
        this.dieFour.draw(canvas);
    }

    public final Rect getBounds() {
        return null;
    }

    public final void hide() {
        this.dieOne.hide();
        this.dieTwo.hide();
        this.dieThree.hide();
        this.dieFour.hide();
        this.view.invalidate();
    }

    public final void setAlpha(int i) {
        this.dieOne.setAlpha(i);
        this.dieTwo.setAlpha(i);
        this.dieThree.setAlpha(i);
        this.dieFour.setAlpha(i);
        this.view.invalidate();
    }

    public final void arrange(int i, int i2, int i3, int i4) {
    }

    /**
     * i and i2 give the row's reference point, i3 the die size, and gaps are i3/8. Example x 200,
     * y 100, size 40: dice at x 115, 160, 205 and 250, all with top y 80.
     */
    public final void arrange(int i, int i2, int i3) {
        int i4 = i2 - (i3 / 2);
        int i5 = i3 / 8;
        this.dieOne.arrange(((i - i3) - i3) - i5, i4, i3);
        this.dieTwo.arrange(i - i3, i4, i3);
        this.dieThree.arrange(i + i5, i4, i3);
        this.dieFour.arrange(i + i5 + i5 + i3, i4, i3);
    }

    public final void showRoll(int i, int i2) {
        this.dieTwo.setValue(i);
        this.dieThree.setValue(i2);
        show();
        BGDiceDraw bGDiceDraw = this.dieFour;
        BGDiceDraw bGDiceDraw2 = this.dieOne;
        // a double shows all four dice
        if (i == i2) {
            bGDiceDraw2.setValue(i);
            bGDiceDraw.setValue(i2);
            bGDiceDraw2.show();
            bGDiceDraw.show();
            return;
        }
        // Outer dice are hidden explicitly, so values left from an earlier double do not stay on
        // screen.
        bGDiceDraw2.hide();
        bGDiceDraw.hide();
    }
}
