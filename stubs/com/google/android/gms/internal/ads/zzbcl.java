// Stand-in for Google Mobile Ads' internal Custom Tabs connection callback (zzbcl).
package com.google.android.gms.internal.ads;

public interface zzbcl {
    void zza();
}
