// Stand-in for a library logger with a level (release-build name): writes to the platform log.
package logging;

import android.util.Log;

public class LogSink {
    public enum Level { DEBUG, INFO, WARN, ERROR }

    public Level level = Level.INFO;

    /** priority: 1 error, 3 info, 4 warning, as the callers pass them. */
    public void log(int priority, String tag, String message) {
        int platform = priority == 1 ? Log.ERROR : priority == 4 ? Log.WARN : Log.INFO;
        Log.println(platform, tag == null ? "" : tag, message);
    }
}
