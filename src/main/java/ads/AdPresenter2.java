/*
 * Binds one ad's content to a banner view: it sets the image and icon, places an optional badge
 * bitmap, and wires the image, close and ad-choices clicks before handing the view to the
 * viewability tracker. adData is assigned only here, when the ad-choices holder carries a URL
 * list, and ActionClickListener action 0 reads it to choose between opening a URL and showing the
 * ad-choices dialog. The start, pause, resume and destroy methods do nothing.
 */
package ads;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.ArrayList;

import app.holder2.AdEventListener;
import app.holder2.TaggedHolder;
import app.media.ImageData;
import app.ui.ClickListener;

public final class AdPresenter2 implements BannerController {
    public final BannerAdView view;
    public final ViewabilityTracker host;
    public TaggedHolder adData;

    public AdPresenter2(BannerAdView view, ViewabilityTracker tracker) {
        this.view = view;
        this.host = tracker;
    }

    public final void bind(AdContent ad) {
        FixedHeightImageView adChoicesImageView;
        BadgeView badgeView;
        BannerAdView bannerView;
        BaseAdSlot badgeSlot;
        bannerView = this.view;
        badgeSlot = ad.badge;
        badgeView = bannerView.badgeView;
        ImageData image = ad.image;
        ImageData icon = ad.icon;

        bannerView.image = image;
        bannerView.icon = icon;

        Bitmap img = null;
        if(badgeSlot != null)
            img = (Bitmap) badgeSlot.payload;

        if (img != null) {
            // The margins use the badge's measured width, which is 0 if the badge view has not
            // been measured yet.
            badgeView.setBitmap(img, true);

            RelativeLayout.LayoutParams params = bannerView.badgeParams;

            // Shift the badge out by its own width
            int sz = -badgeView.getMeasuredWidth();
            params.bottomMargin = sz;
            params.leftMargin = sz;
        }

        // Refresh runs after the image and icon fields are set, so it sees the new content.
        bannerView.refresh();

        bannerView.setAgeRestrictions(ad.ageRestrictions);

        bannerView.getImageView().setOnClickListener(new ClickListener(1, this, ad));

        bannerView.getCloseButton().setOnClickListener(new CloseClickListener(this, 1));

        TaggedHolder adChoices = (TaggedHolder) ad.adChoices;
        if (adChoices != null) {
            ActionClickListener onAdChoicesClicked = new ActionClickListener(0, this, adChoices);

            adChoicesImageView = bannerView.adChoicesView;

            adChoicesImageView.setVisibility(View.VISIBLE);

            Bitmap data = (Bitmap) ((ImageData) adChoices.first).payload;

            adChoicesImageView.setImageBitmap(data);

            adChoicesImageView.setOnClickListener(onAdChoicesClicked);

            ArrayList private_ad_urls = (ArrayList) adChoices.third;

            if (private_ad_urls != null) {
                // The URL list is wrapped in a TaggedHolder of code 9, and its second slot gets an
                // AdEventListener of code 5 bound to this presenter and ad.
                adData = new TaggedHolder(private_ad_urls, 9);
                adData.second = new AdEventListener(5, this, ad);
            }
        }

        // Tracking starts last, once every view and listener is in place.
        host.startTracking(bannerView);
    }

    public View getCloseButton() {
        return view.getCloseButton();
    }

    public View getView() {
        return view;
    }

    public void start() {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
