// Stand-in for Firebase Auth: a backend response parcel (release-build name).
package com.google.android.gms.internal.firebase_auth;

import android.os.Parcelable;
public class zzfh extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<zzfh> CREATOR = new com.google.android.gms.internal.firebase_auth.EmptyCreator<>(zzfh.class);

    public zzfh() {
    }
}
