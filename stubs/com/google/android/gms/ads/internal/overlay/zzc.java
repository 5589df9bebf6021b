// Stand-in for Google Mobile Ads' launcher-overlay parameters (zzc) of an "open" GMSG: an explicit
// intent (i), or a URL (c) with MIME type (d), package (e), component (f) and intent flags (g);
// whether it is a test ad (k); the listener told of the launch (j).
package com.google.android.gms.ads.internal.overlay;

import android.content.Intent;

public class zzc {
    public Intent i;
    public String c;
    public String d;
    public String e;
    public String f;
    public String g;
    public boolean k;
    public b8.k_2 j;
}
