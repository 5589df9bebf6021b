// Stand-in for Firebase Auth: a backend request parcel (release-build name).
package com.google.android.gms.internal.firebase_auth;

public class zzct extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public String b;
    public zzfy c;

    public zzct(String b, zzfy c) {
        this.b = b;
        this.c = c;
    }
}
