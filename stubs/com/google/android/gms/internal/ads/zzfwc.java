// Stand-in for Google Mobile Ads' internal futures helper (zzfwc).
package com.google.android.gms.internal.ads;

public final class zzfwc {
    /** A future already done with the value. */
    public static <V> zzfwm<V> zzh(V value) {
        return new zzfwm<>(value, null);
    }
}
