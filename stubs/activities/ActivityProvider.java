// Stand-in for Play Games Services v2: the provider of the activity in front. The stand-in tracks
// no activity, so callers use the application context.
package activities;

import android.app.Activity;

public class ActivityProvider {
    public Activity currentActivity() {
        return null;
    }
}
