// Stand-in for Google Mobile Ads' AdManagerAdViewOptions, read back from a parcel.
package com.google.android.gms.ads.formats;

import android.os.IBinder;

public final class AdManagerAdViewOptions {
    public final boolean manualImpressionsEnabled;
    public final IBinder delayedBannerAdListener;

    public AdManagerAdViewOptions(boolean manualImpressionsEnabled, IBinder delayedBannerAdListener) {
        this.manualImpressionsEnabled = manualImpressionsEnabled;
        this.delayedBannerAdListener = delayedBannerAdListener;
    }
}
