// Stand-in for myTarget SDK: base view group of the native fullscreen ad layout; makes its child views.
package ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class AdLayoutBase extends ViewGroup {
    public final CardHolder cardHolder;
    public final View closeButton;
    public final FixedHeightImageView iconView;
    public final View overlayView;
    public final View arrowView;
    public final View mediaView;
    public final View contentView;
    public final View footerView;
    public final View bottomView;
    public final View headerView;
    public final View badgeView;
    public final View videoView;
    public final View spacerView;
    public final TextView titleText;
    public final TextView bodyText;
    public final int innerSpacing;
    public final int outerMargin;
    public final int sideMargin;
    public final int titleGap;
    public final int footerHeight;
    public final int headerHeight;
    public final int closeSize;
    public final int arrowSize;
    public final int mediaWidth;
    public final int mediaHeight;
    public AdBanner banner;

    public AdLayoutBase(AdPlacement placement, TimerView progressBar, CardHolder cardHolder, View anchorView, AdConfig adConfig, Context context) {
        super(context);
        this.cardHolder = cardHolder;
        closeButton = add(new View(context));
        iconView = add(new FixedHeightImageView(context));
        overlayView = add(new View(context));
        arrowView = add(new View(context));
        mediaView = add(new View(context));
        contentView = add(new View(context));
        footerView = add(new View(context));
        bottomView = add(new View(context));
        headerView = add(new View(context));
        badgeView = add(new View(context));
        videoView = add(new View(context));
        spacerView = add(new View(context));
        titleText = add(new TextView(context));
        bodyText = add(new TextView(context));
        innerSpacing = DensityHelper.dpToPx(context, 4);
        outerMargin = DensityHelper.dpToPx(context, 16);
        sideMargin = DensityHelper.dpToPx(context, 12);
        titleGap = DensityHelper.dpToPx(context, 8);
        footerHeight = DensityHelper.dpToPx(context, 64);
        headerHeight = DensityHelper.dpToPx(context, 56);
        closeSize = DensityHelper.dpToPx(context, 40);
        arrowSize = DensityHelper.dpToPx(context, 24);
        mediaWidth = DensityHelper.dpToPx(context, 320);
        mediaHeight = DensityHelper.dpToPx(context, 180);
    }

    private <T extends View> T add(T view) {
        addView(view);
        return view;
    }

    public boolean isWideLayout(int width) {
        return width > getResources().getDisplayMetrics().heightPixels;
    }

    public void setBanner(AdBanner banner) {
        this.banner = banner;
    }
}
