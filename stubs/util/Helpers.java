// Stand-in for Firebase Realtime Database and OkHttp helpers: job logging, server values.
package util;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class Helpers {
    public static void logJob(Object job, Object queue, String message) {
        Logger.getLogger("TaskRunner").log(Level.FINE, queue + " " + message + ": " + job);
    }

    public static String formatDuration(long ns) {
        return ns / 1000000L + " ms";
    }

    // The server values a write may name: the current time.
    public static Map<String, Object> serverValues(Object timeSource) {
        Map<String, Object> values = new HashMap<>();
        values.put("timestamp", System.currentTimeMillis());
        return values;
    }

    public static Object resolveNode(repo.RestoredWrite.Overwrite overwrite, Map<String, Object> serverValues) {
        return overwrite.getValue(true);
    }

    public static Object resolveMerge(repo.RestoredWrite.Merge merge, Map<String, Object> serverValues) {
        return merge.toValueMap();
    }
}
