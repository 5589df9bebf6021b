// Stand-in for media3 Log (release-build name): errors go to the platform log.
package app.diagnostics;

import android.util.Log;

public final class PlayerLog {
    private PlayerLog() {}

    public static void logError(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
