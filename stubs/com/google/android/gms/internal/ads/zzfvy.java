// Stand-in for Google Mobile Ads' internal future callback (zzfvy): failed (zza) or succeeded (zzb).
package com.google.android.gms.internal.ads;

public interface zzfvy<V> {
    void zza(Throwable t);

    void zzb(V result);
}
