// Stand-in for myTarget SDK: tracks urls (tracks nothing).
package tracking;

import android.content.Context;

public class UrlTracker {
    public static final AdConfig defaultConfig = new AdConfig();

    public static void track(Context context, String url, String event) {
    }
}
