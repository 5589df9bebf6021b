// Stand-in for myTarget SDK: one card of a carousel banner.
package ads;

import android.content.Context;
import android.widget.FrameLayout;

public class BannerCardView extends FrameLayout {
    public CarouselBanner banner;
    public BannerEntry listener;

    public BannerCardView(Context context, ImageCache cache, ViewBuilder builder) {
        super(context);
    }

    public void setBanner(CarouselBanner banner) {
        this.banner = banner;
    }

    public void setListener(BannerEntry listener) {
        this.listener = listener;
    }
}
