/*
 * Chrome client that forwards each JavaScript console message, with its line number, to Logger2.
 */
package ads;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

import g.Logger2;

public final class BannerWebChromeClient extends WebChromeClient {

    @Override
    public final boolean onConsoleMessage(ConsoleMessage cm) {
        Logger2.log("BannerWebView$MyWebChromeClient: JS console message " + cm.message() + " at line " + cm.lineNumber());
        // Returning false leaves the WebView's default console handling in place.
        return false;
    }
}
