/*
 * Set on each loaded ad by InterstitialLoadCallback. a() drops the ad, reloads with the stored ids
 * and runs the waiting callback, b() does the same without a reload, and c() saves the ad times in
 * GameState.
 */
package app.ads2;

import android.app.Activity;

import elmelio.ui.zalnovio.GameState;

import t7.m_2;

import app.timer.ResultCallback;

public final class FullScreenCallback extends m_2 {
    public final AdsManager manager;

    public FullScreenCallback(AdsManager manager) {
        this.manager = manager;
    }

    @Override
    public final void a() {
        AdsManager manager = this.manager;
        // The field must be cleared first, because loadInterstitial returns early while an ad is
        // held.
        manager.interstitial = null;
        manager.loadInterstitial((Activity) manager.context,
                (String) manager.adUnitId, (String) manager.queue);
        ResultCallback callback = (ResultCallback) manager.callbacks;
        if (callback != null) {
            callback.onResult(null);
            // Cleared after the call so the callback runs once per show.
            manager.callbacks = null;
        }
    }

    @Override
    public final void b() {
        AdsManager manager = this.manager;
        manager.interstitial = null;
        ResultCallback callback = (ResultCallback) manager.callbacks;
        if (callback != null) {
            callback.onResult(null);
            manager.callbacks = null;
        }
    }

    @Override
    public final void c() {
        ((GameState) manager.settings).saveAdTimes();
    }
}
