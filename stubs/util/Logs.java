// Stand-in for ExoPlayer 2 Log (release-build name): warnings to the platform log.
package util;

import android.util.Log;

public final class Logs {
    private Logs() {}

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
