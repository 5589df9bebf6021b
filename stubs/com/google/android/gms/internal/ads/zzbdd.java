// Stand-in for Google Mobile Ads' internal init-thread flags (zzbdd): both off.
package com.google.android.gms.internal.ads;

public final class zzbdd {
    public static final class zza {
        public static Object zze() {
            return Boolean.FALSE;
        }
    }

    public static final class zzb {
        public static Object zze() {
            return Boolean.FALSE;
        }
    }
}
