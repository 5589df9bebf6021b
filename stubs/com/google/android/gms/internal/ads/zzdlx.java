// Stand-in for Google Mobile Ads' internal collected signal (zzdlx). No signal is ever collected.
package com.google.android.gms.internal.ads;

public class zzdlx {
}
