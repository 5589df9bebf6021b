// Stand-in for myTarget SDK: the SDK's logger (logs nothing).
package app.logging;

public class Logger {
    public static void debug(String message) {
    }
}
