// Stand-in for media3 Log (release-build name): to the platform log.
package util;

import android.util.Log;

public final class Logger {
    private Logger() {}

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
