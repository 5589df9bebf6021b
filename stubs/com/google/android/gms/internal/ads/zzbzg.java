// Stand-in for Google Mobile Ads' internal executors (zzbzg): a background thread and the main looper.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class zzbzg {
    public static final Executor zza = Executors.newSingleThreadExecutor();
    public static final Executor zzb = command -> new Handler(Looper.getMainLooper()).post(command);
}
