// Stand-in for Google Mobile Ads' weak hold on the current activity (release name app.lifecycle.ActivityRef).
package app.lifecycle;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class ActivityRef {
    private final WeakReference<Activity> activity;

    public ActivityRef(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    public Activity getActivity() {
        return activity.get();
    }
}
