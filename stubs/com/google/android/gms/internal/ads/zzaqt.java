// Stand-in for Google Mobile Ads' internal ad-data exception (zzaqt).
package com.google.android.gms.internal.ads;

public class zzaqt extends Exception {
    public zzaqt(String message) {
        super(message);
    }
}
