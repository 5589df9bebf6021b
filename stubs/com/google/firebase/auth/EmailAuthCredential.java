// Stand-in for Firebase Auth: EmailAuthCredential (b email, c password, e id token, f for linking).
package com.google.firebase.auth;

import android.os.Parcelable;
public class EmailAuthCredential extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<EmailAuthCredential> CREATOR = new com.google.android.gms.internal.firebase_auth.EmptyCreator<>(EmailAuthCredential.class);
    public String b;
    public String c;
    public String e;
    public boolean f;

    public EmailAuthCredential(String b, String c) {
        this.b = b;
        this.c = c;
    }

    public EmailAuthCredential() {
    }
}
