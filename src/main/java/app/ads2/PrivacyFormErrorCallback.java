/*
 * Shows a short toast when the privacy form reports an error; a null error shows nothing.
 */
package app.ads2;

import android.app.Activity;
import android.widget.Toast;

public final class PrivacyFormErrorCallback implements gb.b_2 {
    public final Activity activity;

    public PrivacyFormErrorCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(gb.h error) {
        if (error != null) {
            Toast.makeText(activity, "There is some problem to show Privacy form, try later.", Toast.LENGTH_SHORT).show();
        }
    }
}
