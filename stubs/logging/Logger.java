// Stand-in for myTarget SDK: the SDK's logger (logs nothing).
package logging;

public class Logger {
    public static void log(String message) {
    }

    public static void debug(String message) {
    }

    public static void warn(String message) {
    }
}
