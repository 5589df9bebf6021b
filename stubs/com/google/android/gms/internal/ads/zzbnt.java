// Stand-in for Google Mobile Ads' internal mediation adapter creator (zzbnt).
package com.google.android.gms.internal.ads;

public class zzbnt {
}
