// Stand-in for Google Mobile Ads' internal flag list (zzbbm): the flags the app reads, all off.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zzbbm {
    public static final zzbbe<Boolean> zzek = new zzbbe<>("gads:open_gmsg_custom_tabs", false);
    public static final zzbbe<Boolean> zzel = new zzbbe<>("gads:custom_tabs_user_opt_out", false);
    public static final zzbbe<Boolean> zzjI = new zzbbe<>("gads:init_on_bg_thread", false);

    /** Loads the flags for the context; the stand-in has none beyond the defaults. */
    public static void zza(Context context) {
    }
}
