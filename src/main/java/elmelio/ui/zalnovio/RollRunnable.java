/*
 * Starts one player's dice roll on the view. The other player's dice are disabled, and this
 * player's set is reset and shown with only its two middle dice visible, which both start rolling.
 * Only die three carries the DiceRollCallback, so completion is reported once, through it.
 */
package elmelio.ui.zalnovio;

import app.zalnovio.Dice;
import roll.DiceRollCallback;
import app.timer.ResultCallback;

public final class RollRunnable implements Runnable {
    public final BGView view;
    public final int player;
    public final Dice rollCallback;
    public final ResultCallback doneCallback;

    public RollRunnable(BGView bGView, int i, Dice dice, ResultCallback resultCallback) {
        this.view = bGView;
        this.player = i;
        this.rollCallback = dice;
        this.doneCallback = resultCallback;
    }

    public final void run() {
        // Other player: player 2 disables set 1, and any other value disables set 2.
        int i = 2;
        int i3 = this.player;
        if (i3 == 2) {
            i = 1;
        }
        this.view.disableDice(i);
        this.view.selectDice(i3).hide();
        DiceSet selectDice = this.view.selectDice(i3);
        selectDice.show();
        selectDice.dieOne.hide();
        selectDice.dieFour.hide();
        selectDice.dieTwo.roll(null);
        selectDice.dieThree.roll(new DiceRollCallback(selectDice, this.rollCallback, this.doneCallback));
    }
}
