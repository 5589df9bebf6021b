// Stand-in for myTarget SDK: listener of an interstitial ad presenter.
package adsdk;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

public interface PresenterListener {
    void handleAdAction(Banner banner, String actionId, Context context);

    void onClosedByUser(Banner banner, Context context);

    void onAdRewarded(Context context);

    void onWebViewReady(WebView webView);

    void notifyInRange(float start, float end, Context context);

    void openUrl(Banner banner, String kind, Context context);

    void onDestroy();

    void onAdShown(Banner banner, View view);

    void onClose();
}
