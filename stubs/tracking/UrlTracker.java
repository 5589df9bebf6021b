// Stand-in for myTarget SDK: UrlTracker, members its callers use.
package tracking;

public class UrlTracker {
    public static tracking.AdConfig defaultConfig;
    public static void track(android.content.Context a0, java.lang.String a1, java.lang.String a2) { }
}
