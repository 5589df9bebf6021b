// Stand-in for myTarget SDK: the view of a standard banner (image, icon, badge, close button, AdChoices).
package ads;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import app.media.ImageData;

public class BannerAdView extends RelativeLayout {
    public final BadgeView badgeView;
    public final RelativeLayout.LayoutParams badgeParams;
    public final ImageView imageView;
    public final ImageView closeButton;
    public final FixedHeightImageView adChoicesView;
    public ImageData image;
    public ImageData icon;
    public String ageRestrictions;

    public BannerAdView(Context context) {
        super(context);
        imageView = new ImageView(context);
        addView(imageView);
        badgeView = new BadgeView(context);
        badgeParams = new RelativeLayout.LayoutParams(-2, -2);
        addView(badgeView, badgeParams);
        closeButton = new ImageView(context);
        addView(closeButton);
        adChoicesView = new FixedHeightImageView(context);
        addView(adChoicesView);
    }

    public View getImageView() {
        return imageView;
    }

    public View getCloseButton() {
        return closeButton;
    }

    public void setAgeRestrictions(String ageRestrictions) {
        this.ageRestrictions = ageRestrictions;
    }

    public void refresh() {
        requestLayout();
    }
}
