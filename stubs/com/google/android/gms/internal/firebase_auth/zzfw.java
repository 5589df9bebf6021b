// Stand-in for Firebase Auth: a backend response parcel (release-build name).
package com.google.android.gms.internal.firebase_auth;

import android.os.Parcelable;
import java.util.List;
public class zzfw extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<zzfw> CREATOR = new com.google.android.gms.internal.firebase_auth.EmptyCreator<>(zzfw.class);
    public List c;

    public zzfw(List c) {
        this.c = c;
    }

    public zzfw() {
    }
}
