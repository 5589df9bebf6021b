package app.ai;

import app.timer.ResultCallback;

import elmelio.narde.NardeAppActivity;
import elmelio.ui.settings.GameDialog;

/**
 * Manual dice (random algorithm 5): posted on the board, it opens the dice picker with the rolled
 * faces; its OK hands the chosen faces (GameDialog.diceValue1/2) to the callback.
 */
public final class DiceRollAnimation implements Runnable {
    public final NardeAppActivity activity;
    public final int first;
    public final int second;
    public final ResultCallback callback;

    public DiceRollAnimation(NardeAppActivity activity, int first, int second, ResultCallback callback) {
        this.activity = activity;
        this.first = first;
        this.second = second;
        this.callback = callback;
    }

    @Override
    public void run() {
        GameDialog.showDiceDialog(activity, first, second, callback);
    }
}
