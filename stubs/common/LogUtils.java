// Stand-in for myTarget SDK: error logger (logs nothing).
package common;

public class LogUtils {
    public static void logError(Throwable error, StringBuilder message) {
    }
}
