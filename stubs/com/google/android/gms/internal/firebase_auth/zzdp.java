// Stand-in for Firebase Auth: a backend request parcel (release-build name).
package com.google.android.gms.internal.firebase_auth;

public class zzdp extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public com.google.firebase.auth.EmailAuthCredential b;

    public zzdp(com.google.firebase.auth.EmailAuthCredential b) {
        this.b = b;
    }
}
