// Stand-in for Google Mobile Ads' InterstitialAd (release name d8.a_2): no ad is ever filled, so
// each load ends in the callback's onAdFailedToLoad with code 3 (no fill), on the main looper.
package d8;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import t7.g_2;
import t7.m_2;
import t7.n_2;

public abstract class a_2 {
    public static void load(Context context, String adUnitId, g_2 request, final b_2 callback) {
        new Handler(Looper.getMainLooper()).post(
                () -> callback.onAdFailedToLoad(new n_2(3, "No fill.", "com.google.android.gms.ads")));
    }

    public abstract void setFullScreenContentCallback(m_2 callback);
}
