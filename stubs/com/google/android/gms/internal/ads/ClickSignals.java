// Stand-in for Google Mobile Ads' click-signal helper (its release name is not used by the app):
// adds the ad's click signals to a clicked URL.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;

public interface ClickSignals {
    Uri zza(Uri uri, Context context, View view, Activity activity) throws zzaqt;
}
