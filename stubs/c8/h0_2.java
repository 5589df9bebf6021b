// Stand-in for Google Mobile Ads' verbose logger (release name c8.h0_2).
package c8;

import android.util.Log;

public final class h0_2 {
    public static void a(String message) {
        Log.v("Ads", message);
    }
}
