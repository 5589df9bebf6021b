// Stand-in for Google UMP consent SDK: ConsentInformation. Consent is never required.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import consent.ConsentRequestSettings;
import consent.PrivacyStatus;

public class zzl {
    // Known once an update has completed; until then ads may not be requested.
    private boolean updated;

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestSettings params,
                                         final gb.c_2 onSuccess, gb.d_2 onFailure) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                updated = true;
                onSuccess.onConsentInfoUpdateSuccess();
            }
        });
    }

    public boolean canRequestAds() {
        return updated;
    }

    public PrivacyStatus getPrivacyOptionsRequirementStatus() {
        return updated ? PrivacyStatus.NOT_REQUIRED : PrivacyStatus.UNKNOWN;
    }
}
