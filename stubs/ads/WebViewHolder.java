// Stand-in for myTarget SDK: WebViewHolder, the frame around an ad web view.
package ads;

public class WebViewHolder extends android.widget.FrameLayout implements SwipeListener {
    public boolean viewable;
    public boolean userClicked;
    public android.webkit.WebView webView;

    public WebViewHolder(android.content.Context context) {
        super(context);
    }

    public android.webkit.WebView getWebView() {
        return webView;
    }

    public static void reportError(Throwable error) {
    }
}
