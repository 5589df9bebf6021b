// Stand-in for Firebase Auth: a backend request parcel (release-build name).
package com.google.android.gms.internal.firebase_auth;

public class zzdh extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public String b;

    public zzdh(String b) {
        this.b = b;
    }
}
