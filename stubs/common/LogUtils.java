// Stand-in for myTarget SDK: LogUtils, members its callers use.
package common;

public class LogUtils {
    public static void logError(java.lang.Throwable a0, java.lang.StringBuilder a1) { }
}
