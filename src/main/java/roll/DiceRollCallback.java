package roll;

import app.timer.ResultCallback;
import app.zalnovio.Dice;

import elmelio.ui.zalnovio.DiceSet;

/**
 * Called when the spinning die stops: shows the rolled faces on the set, then hands the dice to
 * the done callback.
 */
public final class DiceRollCallback implements ResultCallback {
    public final DiceSet diceSet;
    public final Dice dice;
    public final ResultCallback doneCallback;

    public DiceRollCallback(DiceSet diceSet, Dice dice, ResultCallback doneCallback) {
        this.diceSet = diceSet;
        this.dice = dice;
        this.doneCallback = doneCallback;
    }

    @Override
    public void onResult(Object obj) {
        diceSet.showRoll(dice.first, dice.second);
        if (doneCallback != null) {
            doneCallback.onResult(dice);
        }
    }
}
