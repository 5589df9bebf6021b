// Stand-in for myTarget SDK: the Open Measurement tracker of an ad (measures nothing).
package ads;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

public class OmTracker {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public Object state;

    public void startTracking(Object session, Object params) {
    }

    public void trackWebView(WebView webView) {
    }
}
