// Stand-in for Google UMP consent SDK: the per-process holder of consent information and forms.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class zzc {
    private static zzc instance;
    private final zzl information = new zzl();

    public static synchronized zzc zza(Context context) {
        if (instance == null)
            instance = new zzc();
        return instance;
    }

    public zzl zzb() {
        return information;
    }

    public zzc zzc() {
        return this;
    }

    // Shows the privacy options form; none exists while consent is not required.
    public void zze(Activity activity, final gb.b_2 listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.a(new gb.h(3, "Privacy options form is not required."));
            }
        });
    }
}
