// Stand-in for Firebase Auth: a backend response parcel (release-build name).
package com.google.android.gms.internal.firebase_auth;

import android.os.Parcelable;
import java.util.List;
public class zzfl extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<zzfl> CREATOR = new com.google.android.gms.internal.firebase_auth.EmptyCreator<>(zzfl.class);
    public List b;

    public zzfl() {
        this.b = new java.util.ArrayList();
    }
}
