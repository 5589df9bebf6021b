// Stand-in for myTarget SDK: UrlLauncher, members its callers use.
package browser;

public class UrlLauncher {
    public static void open(java.lang.Object a0, java.lang.String a1) { }
}
