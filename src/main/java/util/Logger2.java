package util;

import android.app.Activity;
import android.widget.Toast;

/**
 * Short notices of the sign-in screens.
 */
public final class Logger2 {
    public static void showToast(Activity activity, String text) {
        Toast.makeText(activity, text, Toast.LENGTH_LONG).show();
    }
}
