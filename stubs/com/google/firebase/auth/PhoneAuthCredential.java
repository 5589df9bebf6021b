// Stand-in for Firebase Auth: PhoneAuthCredential (b session info, c code).
package com.google.firebase.auth;

import android.os.Parcelable;
public class PhoneAuthCredential extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    /**
     * Unlike Firebase Auth, which restores the credential's fields, this stub's creator rebuilds
     * it from a parcel with b and c left null.
     */
    public static final Parcelable.Creator<PhoneAuthCredential> CREATOR = new com.google.android.gms.internal.firebase_auth.EmptyCreator<>(PhoneAuthCredential.class);
    public String b;
    public String c;

    public PhoneAuthCredential(String b, String c) {
        this.b = b;
        this.c = c;
    }

    public PhoneAuthCredential() {
    }
}
