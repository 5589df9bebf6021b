// Stand-in for Google Mobile Ads' PublisherAdViewOptions, read back from a parcel.
package com.google.android.gms.ads.formats;

import android.os.IBinder;

/**
 * Not Parcelable here, unlike the Google Mobile Ads class.
 */
public final class PublisherAdViewOptions {
    public final boolean manualImpressionsEnabled;
    public final IBinder appEventListener;
    public final IBinder delayedBannerAdListener;

    public PublisherAdViewOptions(boolean manualImpressionsEnabled, IBinder appEventListener, IBinder delayedBannerAdListener) {
        this.manualImpressionsEnabled = manualImpressionsEnabled;
        this.appEventListener = appEventListener;
        this.delayedBannerAdListener = delayedBannerAdListener;
    }
}
