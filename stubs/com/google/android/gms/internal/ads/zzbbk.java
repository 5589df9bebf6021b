// Stand-in for Google Mobile Ads' internal flag reader (zzbbk): no server flags, so each flag
// reads as its default.
package com.google.android.gms.internal.ads;

public class zzbbk {
    public Object zzb(zzbbe flag) {
        return flag.defaultValue;
    }
}
