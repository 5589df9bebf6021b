// Stand-in for WorkManager's Logger: tags are prefixed "WM-" and cut to 23 characters; debug goes to android.util.Log.
package app.work;

import android.util.Log;

public class Snapshot2 {
    private static final Snapshot2 logger = new Snapshot2();

    public static String tagWithPrefix(String tag) {
        String prefixed = "WM-" + tag;
        return prefixed.length() > 23 ? prefixed.substring(0, 23) : prefixed;
    }

    public static Snapshot2 get() {
        return logger;
    }

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
