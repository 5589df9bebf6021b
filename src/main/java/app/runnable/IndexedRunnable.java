/*
 * Runs one of two UI actions picked by kind. The target is cast to a ScrollView or to an Activity
 * to match, so kind and target have to agree.
 */
package app.runnable;

import android.app.Activity;
import android.view.View;
import android.widget.ScrollView;

import elmelio.narde.R;

import utils.DialogUtils;

/**
 * Kind 27: scrolls the chat to its last line. Kind 26: asks before leaving the game screen.
 */
public final class IndexedRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public IndexedRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Every kind other than 27, not just 26, takes the confirmation branch.
        if (kind == 27) {
            ((ScrollView) target).fullScroll(View.FOCUS_DOWN);
        } else {
            final Activity activity = (Activity) target;
            DialogUtils.showConfirmation(activity, R.string.app_name, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The screen is finished only when the confirmation's listener fires.
                    activity.finish();
                }
            });
        }
    }
}
