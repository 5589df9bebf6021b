// Stand-in for myTarget SDK: the MRAID bridge of an interstitial web view; scripts run in the holder's web view.
package app.dispatch;

import android.graphics.Rect;
import android.net.Uri;
import android.webkit.WebView;
import ads.MraidController;
import ads.WebViewHolder;

public class InterstitialHolder {
    public MraidController controller;
    public WebViewHolder webViewHolder;
    public Object presenter;
    public boolean pageLoaded;

    public static String formatSize(Rect rect) {
        return "{\"width\":" + rect.width() + ",\"height\":" + rect.height() + "}";
    }

    public static String formatPosition(Rect rect) {
        return "{\"x\":" + rect.left + ",\"y\":" + rect.top + ",\"width\":" + rect.width() + ",\"height\":" + rect.height() + "}";
    }

    public void injectJavaScript(String script) {
        WebView webView = webViewHolder != null ? webViewHolder.getWebView() : null;
        if (webView != null) {
            webView.evaluateJavascript("javascript:window." + script, null);
        }
    }

    public void notifyViewable(boolean viewable) {
        injectJavaScript("mraidbridge.setIsViewable(" + viewable + ")");
    }

    public void handleUrl(Uri uri) {
    }
}
