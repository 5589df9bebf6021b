// Stand-in for Firebase Auth: a backend request parcel (release-build name).
package com.google.android.gms.internal.firebase_auth;

public class zzdr extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public com.google.firebase.auth.PhoneAuthCredential b;
    public String c;

    public zzdr(com.google.firebase.auth.PhoneAuthCredential b, String c) {
        this.b = b;
        this.c = c;
    }
}
