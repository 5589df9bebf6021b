// Stand-in for Firebase Auth: the additional user info of a sign-in (release-build name).
package com.google.firebase.auth;

import android.os.Parcelable;
public class zzg extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<zzg> CREATOR = new com.google.android.gms.internal.firebase_auth.EmptyCreator<>(zzg.class);

    public zzg() {
    }
}
