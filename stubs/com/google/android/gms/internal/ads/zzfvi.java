// Stand-in for Google Mobile Ads' internal async callable (zzfvi): starts work and returns its future.
package com.google.android.gms.internal.ads;

public interface zzfvi {
    zzfwm zza();
}
