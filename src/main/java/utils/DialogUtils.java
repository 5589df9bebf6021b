package utils;

import android.content.Context;
import android.view.View;

import elmelio.narde.R;
import elmelio.ui.settings.GameDialog;

/**
 * "Are you sure?" under a title: Yes runs the listener, Cancel closes.
 */
public final class DialogUtils {
    public static void showConfirmation(Context context, int titleId, View.OnClickListener yesListener) {
        GameDialog.showConfirm(context, titleId, R.string.term_message_are_you_sure, R.string.term_button_yes, R.string.term_button_cancel, yesListener, null);
    }
}
