// Stand-in for Firebase Auth: a backend request parcel (release-build name).
package com.google.android.gms.internal.firebase_auth;

public class zzcn extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public String b;

    public zzcn(String b) {
        this.b = b;
    }
}
