// Stand-in for Firebase Auth: a backend request parcel (release-build name).
package com.google.android.gms.internal.firebase_auth;

public class zzdj extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public zzfy b;

    public zzdj(zzfy b) {
        this.b = b;
    }
}
