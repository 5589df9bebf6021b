// Stand-in for Play Games Services v2: the games log.
package auth;

import android.util.Log;

public final class AuthLog {
    public static void log(String tag, String message) {
        Log.w(tag, message);
    }
}
