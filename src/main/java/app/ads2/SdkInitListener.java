/*
 * Carries the AdsManager and Activity that initialize queues with the setting manager while SDK
 * setup is pending.
 */
package app.ads2;

import android.app.Activity;

public final class SdkInitListener {
    public final AdsManager manager;
    public final Activity activity;

    public SdkInitListener(AdsManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }
}
