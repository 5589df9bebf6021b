// Stand-in for myTarget SDK: the in-app browser frame (address line, close and open buttons, web view).
package ads;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

public class UrlDisplayHolder extends FrameLayout {
    public TextView urlText;
    public View closeButton;
    public View openButton;
    public WebView webView;
    public BrowserListener listener;

    public UrlDisplayHolder(Context context) {
        super(context);
    }

    public static String formatUrl(String url) {
        String host = Uri.parse(url).getHost();
        return host != null ? host : url;
    }
}
