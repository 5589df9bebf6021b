// Stand-in for myTarget SDK: Logger2, members its callers use.
package g;

public class Logger2 {
    public static void log(java.lang.String a0) { }
}
