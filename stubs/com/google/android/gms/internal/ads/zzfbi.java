// Stand-in for Google Mobile Ads' internal error factory (zzfbi).
package com.google.android.gms.internal.ads;

import t7.n_2;

public final class zzfbi {
    /** An ad error of the code, with its message (or none) and cause (unused by the stand-in). */
    public static n_2 zzd(int code, String message, n_2 cause) {
        return new n_2(code, message == null ? "Internal error." : message, "com.google.android.gms.ads");
    }
}
