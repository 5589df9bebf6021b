// Stand-in for Firebase Auth: a backend response parcel (release-build name).
package com.google.android.gms.internal.firebase_auth;

/**
 * None of these fields reach a parcel here, unlike Firebase Auth's.
 */
public class zzeh extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public com.google.android.gms.common.api.Status b;
    public com.google.firebase.auth.zzg c;
    public String d;
    public String e;

    public zzeh(com.google.android.gms.common.api.Status b, com.google.firebase.auth.zzg c, String d, String e) {
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
