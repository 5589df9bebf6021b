// Stand-in for Yandex Mobile Ads' MobileAds: nothing is reported, so the consent flags go nowhere;
// initializing needs no service and completes on the main looper.
package com.yandex.mobile.ads.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class MobileAds {
    public static void setUserConsent(boolean consent) {
    }

    public static void setLocationConsent(boolean consent) {
    }

    public static void initialize(Context context, final InitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onInitializationCompleted);
    }
}
