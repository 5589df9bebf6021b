// Stand-in for Play services AppSet: AppSetIdRequestParams (release-build name).
package com.google.android.gms.appset;

public class zza extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public final String version;
    public final String clientAppPackageName;

    public zza(String version, String clientAppPackageName) {
        this.version = version;
        this.clientAppPackageName = clientAppPackageName;
    }
}
