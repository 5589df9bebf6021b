// Stand-in for Google Mobile Ads' internal listener (zzcgk) told of a boolean state change.
package com.google.android.gms.internal.ads;

public interface zzcgk {
    void zza(boolean value);
}
