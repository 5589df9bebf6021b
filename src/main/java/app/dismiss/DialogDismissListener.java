package app.dismiss;

import android.app.Dialog;
import android.content.DialogInterface;

import app.timer.ResultCallback;

/**
 * Closing the waiting dialog in any way (back key included) runs the same callback as its
 * cancel button.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final ResultCallback callback;
    public final Dialog dialog;

    public DialogDismissListener(ResultCallback callback, Dialog dialog) {
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        this.callback.onResult(this.dialog);
    }
}
