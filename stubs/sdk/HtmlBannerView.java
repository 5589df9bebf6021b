// Stand-in for myTarget SDK: HtmlBannerView; never loads a page (no ad is ever shown).
package sdk;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class HtmlBannerView extends FrameLayout implements WebBannerView {
    public WebViewListener listener;

    public HtmlBannerView(Context context) {
        super(context);
    }

    @Override
    public void setListener(WebViewListener listener) {
        this.listener = listener;
    }

    @Override
    public void load(WebBanner banner) {
    }

    @Override
    public View getView() {
        return this;
    }
}
