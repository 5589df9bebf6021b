// Stand-in for myTarget SDK: MraidBannerView; never loads a page (no ad is ever shown).
package sdk;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class MraidBannerView extends FrameLayout implements WebBannerView {
    public WebViewListener listener;

    public MraidBannerView(Context context) {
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
