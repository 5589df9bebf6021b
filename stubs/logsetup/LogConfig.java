// Stand-in for Firebase Realtime Database: the logger of a database component.
package logsetup;

import android.util.Log;

public class LogConfig {
    public boolean isDebugLoggable() {
        return Log.isLoggable("RepoOperation", Log.DEBUG);
    }

    public void logDebug(Throwable t, String message) {
        Log.d("RepoOperation", message, t);
    }
}
