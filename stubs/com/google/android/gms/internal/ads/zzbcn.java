// Stand-in for Google Mobile Ads' internal Custom Tabs helper (zzbcn). The stand-in binds no
// Custom Tabs service, so there is no session.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.ComponentName;
import android.os.IBinder;

public class zzbcn {
    /** The Custom Tabs session, or null when none is bound. */
    public Session zza() {
        return null;
    }

    /** Unbinds from the activity: nothing is bound. */
    public void zzf(Activity activity) {
    }

    public static final class Session {
        public ComponentName component;
        public IBinder callback;
    }
}
