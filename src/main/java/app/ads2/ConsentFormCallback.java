/*
 * Runs when the consent form flow ends: it logs any error, starts AdsManager initialization only
 * when the consent information held in AdsConsentListener.INSTANCE.owner allows ad requests, and
 * then notifies the splash.
 */
package app.ads2;

import android.util.Log;

import ads.TaggedWrapper2;

import com.google.android.gms.internal.consent_sdk.zzl;

import elmelio.narde.NardeSplash;

public final class ConsentFormCallback implements gb.b_2 {
    public final NardeSplash activity;
    public final TaggedWrapper2 splash;

    public ConsentFormCallback(NardeSplash activity, TaggedWrapper2 splash) {
        this.activity = activity;
        this.splash = splash;
    }

    @Override
    public final void a(gb.h error) {
        gb.h formError = error;

        if (formError != null) {
            // Consent has issue
            Log.w("Consent", formError.a + ": " + formError.b);
        }

        // Consent has been gathered.
        zzl consentInformation = (zzl) AdsConsentListener.INSTANCE.owner;

        if (consentInformation.canRequestAds()) {
            AdsManager.getInstance().initialize(activity);
        }

        // The splash is notified whether or not ads may be requested, so startup goes on after a
        // form error.
        splash.onResult(null);
    }
}
