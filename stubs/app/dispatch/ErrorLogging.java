// Stand-in for myTarget SDK: error logger (logs nothing).
package app.dispatch;

public class ErrorLogging {
    public static void logError(Throwable error, StringBuilder message) {
    }
}
