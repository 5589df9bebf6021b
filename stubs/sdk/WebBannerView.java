// Stand-in for myTarget SDK: a view that shows an HTML or MRAID banner.
package sdk;

import android.view.View;

public interface WebBannerView {
    void setListener(WebViewListener listener);

    void load(WebBanner banner);

    View getView();
}
