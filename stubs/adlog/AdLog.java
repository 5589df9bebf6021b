// Stand-in for myTarget SDK: the SDK's logger (logs nothing).
package adlog;

public class AdLog {
    public static void error(String message) {
    }

    public static void debug(String message) {
    }
}
