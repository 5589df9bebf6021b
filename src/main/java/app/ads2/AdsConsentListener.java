package app.ads2;

import android.util.Log;

import ads.TaggedWrapper2;

import app.timer.ResultCallback;

public final class AdsConsentListener implements ResultCallback, gb.d_2 {
    public static final AdsConsentListener INSTANCE = new AdsConsentListener();
    // Consent information, a pending result or the ads manager, depending on how this listener is used.
    public Object owner;

    public AdsConsentListener() {
        this.owner = null;
    }

    public AdsConsentListener(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onConsentInfoUpdateFailure(gb.h error) {
        ((TaggedWrapper2) owner).onResult(null);

        Log.w("Consent", error.a + ": " + error.b);
    }

    @Override
    public void onResult(Object param) {
        ((AdsManager) owner).showInterstitial(true, null);
    }
}
