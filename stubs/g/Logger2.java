// Stand-in for myTarget SDK: the SDK's logger (logs nothing).
package g;

public class Logger2 {
    public static void log(String message) {
    }
}
