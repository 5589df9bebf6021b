/*
 * Receives the result of an interstitial load. On success it stores the ad and attaches a
 * FullScreenCallback. On failure it clears the ad and retries once with the alternate id when the
 * error code is 3; any other failure sets threadChecks instead.
 */
package app.ads2;

import android.app.Activity;

import com.google.android.gms.internal.ads.zzblb;

import t7.n_2;

public final class InterstitialLoadCallback extends d8.b_2 {
    public final AdsManager manager;
    public final String adUnitId;
    public final Activity activity;

    public InterstitialLoadCallback(AdsManager manager, String adUnitId, Activity activity) {
        this.manager = manager;
        this.adUnitId = adUnitId;
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(n_2 error) {
        AdsManager manager = this.manager;
        manager.interstitial = null;
        // The retry passes null as its own alternate id. For example, a load with (A, B) failing
        // with code 3 loads B with null, and if that fails too, no further retry happens.
        if (error.a == 3) {
            String adUnitId = this.adUnitId;
            if (adUnitId != null) {
                manager.loadInterstitial(activity, adUnitId, null);
                return;
            }
        }
        manager.threadChecks = true;
    }

    @Override
    public final void onAdLoaded(Object o) {
        d8.a_2 ad = (d8.a_2) o;
        zzblb interstitialAd = (zzblb) ad;
        AdsManager manager = this.manager;
        // Stored before the null check, so a null ad leaves interstitial cleared.
        manager.interstitial = interstitialAd;
        if (ad == null) return;
        ad.setFullScreenContentCallback(new FullScreenCallback(manager));
    }
}
