// Stand-in for myTarget SDK: error logger (logs nothing).
package helpers;

public class StringHelper {
    public static void logError(Throwable error, StringBuilder message) {
    }
}
