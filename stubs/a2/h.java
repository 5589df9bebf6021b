// Stand-in for a Kotlin string helper (release name a2.h) used by myTarget code.
package a2;

import android.util.Log;

public final class h {
    public static String n(String first, String second, String third) {
        return first + second + third;
    }

    /** Logs the message with the error appended. */
    public static void A(Throwable error, StringBuilder message) {
        Log.d("MyTarget", message.append(error).toString());
    }
}
