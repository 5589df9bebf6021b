// Stand-in for Google Mobile Ads' activity callback (release name app.lifecycle.ActivityCallback).
package app.lifecycle;

import android.app.Activity;

public interface ActivityCallback {
    void onActivity(Activity activity);
}
