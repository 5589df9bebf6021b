package app.ui;

import android.content.res.Resources;

/**
 * dp to whole pixels on the device's screen.
 */
public final class DimenUtils {
    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
