// Stand-in for Google Mobile Ads' client registry (release name a8.t_2): d is the one instance,
// c its flag reader.
package a8;

import com.google.android.gms.internal.ads.zzbbk;

public final class t_2 {
    public static final t_2 d = new t_2();
    public final zzbbk c = new zzbbk();
}
