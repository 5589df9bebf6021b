// Stand-in for Play Games Services v2: the provider of the activity in front.
package activities;

import android.app.Activity;

public class ActivityProvider {
    private Activity current;

    public void setCurrentActivity(Activity activity) {
        current = activity;
    }

    public Activity currentActivity() {
        return current;
    }
}
