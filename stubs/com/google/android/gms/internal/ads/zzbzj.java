// Stand-in for a Google Mobile Ads internal callback interface (zzbzj); the app calls none of its members.
package com.google.android.gms.internal.ads;

public interface zzbzj {
}
