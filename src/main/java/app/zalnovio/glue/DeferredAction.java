/*
 * Wraps one of two activity actions in a Runnable so it can run later. Action 0 shows the fairness
 * notice, and any other value opens the stats screen.
 */
package app.zalnovio.glue;

import elmelio.narde.NardeAppActivity;
import elmelio.narde.R;
import elmelio.ui.games.MessageDialog;

/**
 * The action code is fixed at construction, so run() performs the same branch every time it is
 * called.
 */
public final class DeferredAction implements Runnable {
    public final int action;
    public final NardeAppActivity activity;

    public DeferredAction(NardeAppActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                // Shows the notice with a single OK button. The OK button has a null listener, so
                // pressing it only closes the dialog.
                MessageDialog messageBox = new MessageDialog(this.activity);
                messageBox.setTitleAndMessage(R.string.term_notification_header, R.string.term_message_fairness, true);
                messageBox.setOkButton(R.string.term_button_ok, null);
                MessageDialog.showDialog(this.activity, messageBox);
                return;
            default:
                this.activity.btnStats_Click(null);
                return;
        }
    }
}
