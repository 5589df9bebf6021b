// Stand-in for myTarget SDK: the SDK's logger (logs nothing) and the start-of-screen hooks that
// the activities call before super.onCreate (no-ops here: the library they came from is not in
// the app).
package logging;

import android.app.Activity;

public class Logger2 {
    public static boolean sdkDebugMode;

    public static void log(String message) {
    }

    public static void info(String message) {
    }

    public static void warn(String message) {
    }

    public static void error(String message) {
    }

    public static void init(Activity activity) {
    }

    public static void prepare(Activity activity) {
    }

    public static void attach(Activity activity) {
    }

    public static void configure(Activity activity) {
    }
}
