// Stand-in for Firebase Auth: a backend request parcel (release-build name).
package com.google.android.gms.internal.firebase_auth;

public class zzdn extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public String b;
    public String c;
    public String d;

    public zzdn(String b, String c, String d) {
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
