// Stand-in for Firebase Auth: a backend response parcel (release-build name).
package com.google.android.gms.internal.firebase_auth;

import java.util.List;
public class zzem extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public String b;
    public boolean c;
    public String d;
    public boolean e;
    public zzfw f;
    public List g;

    public zzem() {
    }
}
