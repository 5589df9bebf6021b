// Stand-in for myTarget SDK: listener of an HTML/MRAID banner web view.
package sdk;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

public interface WebViewListener {
    void onWebViewReady(WebView webView);

    void onStatEvent(Banner banner, String event, Context context);

    void onShown(Banner banner, View trackingView);
}
