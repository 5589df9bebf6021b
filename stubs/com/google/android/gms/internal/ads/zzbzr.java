// Stand-in for Google Mobile Ads' internal logger (zzbzr): writes to the Android log under "Ads".
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class zzbzr {
    private static final String TAG = "Ads";

    public static void zze(String message) {
        Log.d(TAG, message);
    }

    public static void zzf(String message, Throwable t) {
        Log.i(TAG, message, t);
    }

    public static void zzh(String message, Throwable t) {
        Log.e(TAG, message, t);
    }

    public static void zzj(String message) {
        Log.w(TAG, message);
    }

    public static void zzk(String message, Throwable t) {
        Log.w(TAG, message, t);
    }

    public static void zzl(String message, Throwable t) {
        Log.w(TAG, message, t);
    }
}
