// Stand-in for Firebase Auth: a backend response parcel (release-build name).
package com.google.android.gms.internal.firebase_auth;

import java.util.List;
/**
 * None of these fields reach a parcel here, unlike Firebase Auth's.
 */
public class zzew extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public String b;
    public String c;
    public boolean d;
    public String e;
    public String f;
    public zzfl g;
    public String h;
    public String i;
    public long j;
    public long k;
    public boolean l;
    public com.google.firebase.auth.zzg m;
    public List n;

    public zzew() {
    }
}
