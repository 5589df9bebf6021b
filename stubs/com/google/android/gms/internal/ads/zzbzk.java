// Stand-in for Google Mobile Ads' internal view utilities (zzbzk): density-independent pixels to pixels.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.TypedValue;

public final class zzbzk {
    public static int zzx(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
