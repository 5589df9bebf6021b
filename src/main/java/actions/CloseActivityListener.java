package actions;

import android.app.Activity;

/**
 * Holds the screen that a close button finishes.
 */
public final class CloseActivityListener {
    public final Activity activity;

    public CloseActivityListener(Activity activity) {
        this.activity = activity;
    }
}
