// Stand-in for myTarget SDK: base view group of the fullscreen banner layout; makes its child views.
package ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class BaseAdLayout extends ViewGroup {
    public final CardHolder controller;
    public final FixedHeightImageView viewer;
    public final View webContainer;
    public final View primaryActionButtonContainer;
    public final View logoContainer;
    public final View descriptionContainer;
    public final View cardContainer;
    public final View closeButton;
    public final View actionsContainer;
    public final AdCardView card;
    public final TextView primaryActionButton;
    public final TextView secondaryActionButton;
    public final int gap;
    public final int largeGap;
    public final int logoInset;
    public final int cardSize;
    public final int actionsHeight;
    public Banner banner;

    public BaseAdLayout(AdContainer container, TimerView progressBar, CardHolder cardHolder, View anchorView, LayoutStyle style, Context context) {
        super(context);
        this.controller = cardHolder;
        viewer = add(new FixedHeightImageView(context));
        webContainer = add(new View(context));
        primaryActionButtonContainer = add(new View(context));
        logoContainer = add(new View(context));
        descriptionContainer = add(new View(context));
        cardContainer = add(new View(context));
        closeButton = add(new View(context));
        actionsContainer = add(new View(context));
        card = add(new AdCardView(context));
        primaryActionButton = add(new TextView(context));
        secondaryActionButton = add(new TextView(context));
        gap = DensityHelper.dpToPx(context, 8);
        largeGap = DensityHelper.dpToPx(context, 16);
        logoInset = DensityHelper.dpToPx(context, 4);
        cardSize = DensityHelper.dpToPx(context, 64);
        actionsHeight = DensityHelper.dpToPx(context, 48);
    }

    private <T extends View> T add(T view) {
        addView(view);
        return view;
    }

    public void setBanner(Banner banner) {
        this.banner = banner;
    }
}
