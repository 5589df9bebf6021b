// Stand-in for Firebase Auth: a backend response parcel (release-build name).
package com.google.android.gms.internal.firebase_auth;

import java.util.List;
public class zzej extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public String b;
    public List c;
    public com.google.firebase.auth.zzg d;

    public zzej() {
    }
}
