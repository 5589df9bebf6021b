// Stand-in for myTarget SDK: BannerAdView, members its callers use.
package ads;

public class BannerAdView extends android.widget.RelativeLayout {
    public BannerAdView(android.content.Context context) {
        super(context);
    }

    public ads.BadgeView badgeView;
    public app.media.ImageData image;
    public app.media.ImageData icon;
    public android.widget.RelativeLayout.LayoutParams badgeParams;
    public void refresh() { }
    public android.view.View getImageView() { return imageView; }
    public android.view.View getCloseButton() { return closeButton; }
    public ads.FixedHeightImageView adChoicesView;
    public void setAgeRestrictions(java.lang.Object a0) { }
    public android.view.View closeButton;
    public android.view.View imageView;
}
