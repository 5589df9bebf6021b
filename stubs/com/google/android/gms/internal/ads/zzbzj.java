// Stand-in for a Google Mobile Ads internal callback interface (zzbzj): hands a URL on to be pinged.
package com.google.android.gms.internal.ads;

public interface zzbzj {
    boolean zza(String string);
}
