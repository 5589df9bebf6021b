// Stand-in for Google Mobile Ads' internal interstitial ad (zzblb). None is ever made, as no ad loads.
package com.google.android.gms.internal.ads;

import android.app.Activity;

public abstract class zzblb extends d8.a_2 {
    public abstract void show(Activity activity);
}
