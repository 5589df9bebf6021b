// Stand-in for media3 Log (release-build name): warnings to the platform log.
package media;

import android.util.Log;

public final class MediaLog {
    private MediaLog() {}

    public static void warn(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }
}
