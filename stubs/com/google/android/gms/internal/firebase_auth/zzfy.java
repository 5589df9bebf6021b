// Stand-in for Firebase Auth: a backend response parcel (release-build name).
package com.google.android.gms.internal.firebase_auth;

import android.os.Parcelable;
public class zzfy extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<zzfy> CREATOR = new com.google.android.gms.internal.firebase_auth.EmptyCreator<>(zzfy.class);

    public zzfy() {
    }
}
