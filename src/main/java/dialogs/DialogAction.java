package dialogs;

import app.timer.ResultCallback;

/**
 * Kind 28: OK in the dice dialog of the position editor. The chosen dice are already in
 * GameDialog.diceValue1 and diceValue2, where Start reads them, so nothing more is done.
 */
public final class DialogAction implements ResultCallback {
    public final int kind;

    public DialogAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void onResult(Object okButton) {
    }
}
