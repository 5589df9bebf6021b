/*
 * Routes WebView chrome callbacks to one of two owners, chosen by the type passed at construction.
 * Type 0 treats the owner as a WebPageViewHolder and drives its progress bar, content and title
 * views. Type 1 treats the owner as an InterstitialHolder and logs console messages and alerts
 * through its presenter. Any other type, or a callback with no branch for the type, falls back to
 * the WebChromeClient default. The owner is cast on every call, so it must match the type or a
 * ClassCastException follows.
 */
package ads;

import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.dispatch.InterstitialHolder;
import logging.Logger2;

public final class BridgeChromeClient extends WebChromeClient {
    /**
     * Selects the branch in every callback; only 0 and 1 have handlers.
     */
    public final int type;
    public final Object owner;

    public BridgeChromeClient(Object obj, int i) {
        super();
        this.type = i;
        this.owner = obj;
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        switch (this.type) {
            case 1:
                {
                    boolean zOnConsoleMessage;
                    // The bridge line is logged for every type-1 message before the presenter
                    // check, so it appears even when the default handling runs.
                    Logger2.log("MraidBridge: JS console message - " + consoleMessage.message() + " - at line " + consoleMessage.lineNumber());
                    InterstitialHolder interstitialHolder = (InterstitialHolder) this.owner;
                    InterstitialMraidPresenter interstitialMraidPresenter = (InterstitialMraidPresenter) interstitialHolder.presenter;
                    // Returning true marks the message as handled; with no presenter set yet, the
                    // WebView default decides instead.
                    if (interstitialMraidPresenter != null) {
                        interstitialMraidPresenter.getClass();
                        Logger2.log("InterstitialMraidPresenter: Console message - " + consoleMessage.message());
                        zOnConsoleMessage = true;
                    } else {
                        zOnConsoleMessage = super.onConsoleMessage(consoleMessage);
                    }
                    return zOnConsoleMessage;
                }
            default:
                return super.onConsoleMessage(consoleMessage);
        }
    }

    @Override
    public boolean onJsAlert(WebView webView, String str, String str2, JsResult jsResult) {
        switch (this.type) {
            case 1:
                boolean zOnJsAlert;
                InterstitialMraidPresenter interstitialMraidPresenter = (InterstitialMraidPresenter) ((InterstitialHolder) this.owner).presenter;
                if (interstitialMraidPresenter != null) {
                    interstitialMraidPresenter.getClass();
                    Logger2.log("InterstitialMraidPresenter: JS Alert - " + str2);
                    // Confirming at once dismisses the alert without showing a dialog, so the page
                    // script goes on instead of waiting for a result.
                    jsResult.confirm();
                    zOnJsAlert = true;
                } else {
                    zOnJsAlert = super.onJsAlert(webView, str, str2, jsResult);
                }
                return zOnJsAlert;
            default:
                return super.onJsAlert(webView, str, str2, jsResult);
        }
    }

    @Override
    public void onProgressChanged(WebView webView, int i) {
        switch (this.type) {
            case 0:
                WebPageViewHolder webPageViewHolder = (WebPageViewHolder) this.owner;
                // The bar is re-shown only when it was gone, so a new load after completion (for
                // example progress 10 after 100) hides the content again, while steady updates
                // below 100 leave visibility alone.
                if (i < 100 && webPageViewHolder.progressBar.getVisibility() == View.GONE) {
                    webPageViewHolder.progressBar.setVisibility(View.VISIBLE);
                    webPageViewHolder.content.setVisibility(View.GONE);
                }
                webPageViewHolder.progressBar.setProgress(i);
                // At 100 the bar is hidden and the content revealed; the bar's progress was
                // already set to 100 just above.
                if (i >= 100) {
                    webPageViewHolder.progressBar.setVisibility(View.GONE);
                    webPageViewHolder.content.setVisibility(View.VISIBLE);
                }
                break;
            default:
                super.onProgressChanged(webView, i);
                break;
        }
    }

    @Override
    public void onReceivedTitle(WebView webView, String str) {
        int i = this.type;
        // The default handling runs first for every type; type 0 then shows the title read back
        // from the WebView rather than the str argument.
        super.onReceivedTitle(webView, str);
        switch (i) {
            case 0:
                WebPageViewHolder webPageViewHolder = (WebPageViewHolder) this.owner;
                webPageViewHolder.titleView.setText(webView.getTitle());
                webPageViewHolder.titleView.setVisibility(View.VISIBLE);
                break;
        }
    }
}
