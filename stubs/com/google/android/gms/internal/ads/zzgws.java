// Stand-in for Google Mobile Ads' internal browser finder (zzgws): the package that views web links.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

public final class zzgws {
    public static String zza(Context context) {
        ResolveInfo info = context.getPackageManager().resolveActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://")), 0);
        return info == null ? null : info.activityInfo.packageName;
    }
}
