// Stand-in for myTarget SDK: Logger, members its callers use.
package app.logging;

public class Logger {
    public static void debug(java.lang.String a0) { }
}
