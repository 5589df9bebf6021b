/*
 * Closes a GameDialog on click, then hands the OK button to an optional callback. Both switch
 * branches run the same steps, so the mode does not change behaviour. The dialog is dismissed
 * before the callback runs.
 */
package elmelio.ui.games;

import android.view.View;
import android.widget.Button;

import app.timer.ResultCallback;

import elmelio.ui.settings.GameDialog;

    public final class DismissClickListener implements View.OnClickListener {
        //region Fields
        public final int mode;
        public final GameDialog dialog;
        public final ResultCallback callback;
        public final Button okButton;

        //endregion

        //region Constructor
        public DismissClickListener(GameDialog dialog, ResultCallback callback, Button okButton, int mode) {
            super();
            this.mode = mode;
            this.dialog = dialog;
            this.callback = callback;
            this.okButton = okButton;
        }
        //endregion

        //region Protected & Public

        @Override
        public void onClick(View v) {
            switch (mode){
                case 0:
                    // The callback sees the dialog already closed; with a null callback the click
                    // only closes it.
                    dialog.dismiss();
                    if (callback != null) {
                        callback.onResult(okButton);
                    }
                    break;
                default:
                    dialog.dismiss();
                    if (callback != null) {
                        callback.onResult(okButton);
                    }
                    break;
            }

        }
        //endregion
    }
