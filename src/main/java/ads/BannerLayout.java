/*
 * Lays out a full-screen ad banner from child views inherited from `BaseAdLayout`, arranging them
 * one way in portrait and another in landscape by comparing width with height. `onMeasure` decides
 * child visibility and sizes first, then `onLayout` places children using those measured sizes and
 * the edges of views it has already placed, so the order of its placement calls matters.
 * `layoutVariant` switches between two portrait arrangements. In the card layout `webContainer` is
 * shown and the card container sits between the description and the labels. Otherwise the card
 * container fills the space below the description. `setBanner` also activates the controller and
 * shows the card container.
 */
package ads;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

public final class BannerLayout extends BaseAdLayout {

    // 0 for the card layout, 1 otherwise
    public final int layoutVariant;

    public BannerLayout(boolean isCardLayout, AdContainer container, TimedProgressBar callback,
            CardHolder dual, View decorView, LayoutStyle style,
            Context context) {
        super(container, callback, dual, decorView, style,
                context);
        this.layoutVariant = isCardLayout ? 0 : 1;
    }

    /**
     * In portrait the bottom is stacked upward. The close button's height sets where the actions
     * end, the actions' top sets the secondary label, and that label's top sets the primary label
     * and, in variant 0, the card container. Moving one of these calls after the view it reads
     * would use a stale edge.
     */
    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        final int width = r - l;
        final int height = b - t;
        final int largeGap = this.largeGap;
        final FixedHeightImageView viewer = this.viewer;
        final View webContainer = this.webContainer;
        final View primaryActionButtonContainer = this.primaryActionButtonContainer;
        final AdCardView card = this.card;
        final int logoInset = this.logoInset;
        final View logoContainer = this.logoContainer;
        final int gap = this.gap;
        final View descriptionContainer = this.descriptionContainer;
        final View cardContainer = this.cardContainer;
        // A square view counts as landscape, since only a strictly smaller width selects portrait.
        if (width < height) {
            // Portrait

            if (logoContainer.getVisibility() == View.VISIBLE) {
                // The logo box is `logoInset` larger on each side than the card (see `onMeasure`),
                // so offsetting it by `gap - logoInset` lines its card-sized middle up where the
                // card would sit; gap 16 and inset 4 give 12.
                final int logoOffset = gap - logoInset;
                DensityHelper.layoutAtTopRight(logoContainer,
                        t + logoOffset,
                        width - logoOffset);
            } else {
                DensityHelper.layoutAtTopRight(card,
                        t + gap,
                        width - gap);
            }

            DensityHelper.layoutAtTopLeft(descriptionContainer, t, l);

            // Actions sit above the close button
            final View closeButton = this.closeButton;
            // For example, b 1000, a 48-pixel close button and gap 16 give `actionsBottom` 936,
            // and the actions extend upward by their measured height.
            final int actionsBottom = b - closeButton.getMeasuredHeight() - gap;
            final View actionsContainer = this.actionsContainer;
            DensityHelper.layoutWithin(actionsContainer,
                    0,
                    actionsBottom - actionsContainer.getMeasuredHeight(),
                    r,
                    actionsBottom);

            // Variant 1 places the card container right away, from the description's bottom down
            // to b. Variant 0 waits until the secondary label is placed, because it needs that
            // label's top.
            if (this.layoutVariant == 1) {
                DensityHelper.layoutWithin(cardContainer, l, descriptionContainer.getBottom(), r, b);
            }

            // Secondary label above the actions
            final int secondaryBottom = actionsContainer.getTop() - gap;
            final TextView secondaryActionButton = this.secondaryActionButton;
            DensityHelper.layoutWithin(secondaryActionButton,
                    0,
                    secondaryBottom - secondaryActionButton.getMeasuredHeight(),
                    r,
                    secondaryBottom);

            // Primary label above the secondary one
            final int primaryBottom = (secondaryActionButton.getVisibility() == View.VISIBLE
                    ? secondaryActionButton.getTop()
                    : secondaryBottom + gap) - gap;
            // When the secondary label is gone, its top is not used. The primary bottom is then
            // secondaryBottom, so the primary label takes the secondary's slot.
            final TextView primaryActionButton = this.primaryActionButton;
            DensityHelper.layoutWithin(primaryActionButton,
                    0,
                    primaryBottom - primaryActionButton.getMeasuredHeight(),
                    r,
                    primaryBottom);

            // `topY` is where `webContainer` starts: the card container's bottom in variant 0, or
            // b in variant 1, where `onMeasure` has set `webContainer` to GONE.
            int topY;
            if (this.layoutVariant == 0) {
                DensityHelper.layoutWithin(cardContainer, l, descriptionContainer.getBottom(),
                        r, secondaryActionButton.getTop());

                if (cardContainer != null) {
                    topY = cardContainer.getBottom();
                }
                else {
                    topY = b;
                }
            } else {
                topY = b;
            }

            // The primary action container sits on the description container's top-left corner;
            // `onMeasure` gave it the full width and exactly the description's height.
            DensityHelper.layoutAtTopLeft(primaryActionButtonContainer,
                    descriptionContainer.getTop(), descriptionContainer.getLeft());
            DensityHelper.layoutAtTopLeft(webContainer, topY, l);
            // The viewer goes in the bottom-right corner inset by `gap`, and the close button in
            // the bottom-left corner inset by `largeGap`.
            DensityHelper.layoutAtBottomRight(viewer,
                    b - gap,
                    r - gap);
            DensityHelper.layoutAtBottomLeft(closeButton,
                    b - largeGap,
                    largeGap);
        }
        else {
            // Landscape: description along the bottom, card container above it

            if (logoContainer.getVisibility() == View.VISIBLE) {
                final int logoOffset = largeGap - logoInset;
                DensityHelper.layoutAtTopRight(logoContainer,
                        t + logoOffset,
                        width - logoOffset);
            } else {
                DensityHelper.layoutAtTopRight(card,
                        t + largeGap,
                        width - largeGap);
            }

            DensityHelper.layoutAtBottomLeft(descriptionContainer,
                    b,
                    l);
            DensityHelper.layoutAtBottomLeft(cardContainer, descriptionContainer.getTop(), 0);
            // `onMeasure` hides this container in landscape, so it gets an empty rect.
            primaryActionButtonContainer.layout(0, 0, 0, 0);

            // When there is a card container, `webContainer` starts at its bottom, which was set
            // to the description's top; `onMeasure` gave `webContainer` the description's exact
            // size.
            DensityHelper.layoutAtTopLeft(webContainer, cardContainer != null ? cardContainer.getBottom() : b, 0);

            // The viewer sits one `gap` above the description, inset `largeGap` from the right
            // edge.
            DensityHelper.layoutAtBottomRight(viewer,
                    descriptionContainer.getTop() - gap,
                    r - largeGap);
        }
    }

    /**
     * Reports exactly the sizes from the specs, whatever their modes. Visibility is set here so
     * that `onLayout` can rely on it.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int availableWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        int availableHeight = View.MeasureSpec.getSize(heightMeasureSpec);

        FixedHeightImageView viewer = this.viewer;
        View webContainer = this.webContainer;
        View cardContainer = this.cardContainer;
        TextView descriptionTextView = this.primaryActionButton;
        View primaryActionButtonContainer = this.primaryActionButtonContainer;
        TextView secondaryActionButton = this.secondaryActionButton;
        int margin = gap;
        int cardMargin = cardSize;
        View descriptionContainer = this.descriptionContainer;

        if (availableWidth < availableHeight) {
            // Portrait

            descriptionContainer.setVisibility(View.VISIBLE);
            primaryActionButtonContainer.setVisibility(View.VISIBLE);

            // The description reserves `cardSize` of width and may be shorter than the available
            // height; the primary action container then takes the full width and exactly the
            // description's height.
            DensityHelper.measureView(descriptionContainer,
                    availableWidth - cardMargin,
                    availableHeight,
                    View.MeasureSpec.AT_MOST);
            DensityHelper.measureView(primaryActionButtonContainer,
                    availableWidth,
                    descriptionContainer.getMeasuredHeight(),
                    View.MeasureSpec.EXACTLY);

            // Labels with empty text become GONE, and `onLayout` checks the secondary label's
            // visibility to place the primary one.
            if (!TextUtils.isEmpty(descriptionTextView.getText())) {
                descriptionTextView.setVisibility(View.VISIBLE);
            } else {
                descriptionTextView.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(secondaryActionButton.getText())) {
                secondaryActionButton.setVisibility(View.VISIBLE);
            } else {
                secondaryActionButton.setVisibility(View.GONE);
            }
            final View cta = this.actionsContainer;

            // The actions get the width left after four margins, the viewer and the close button,
            // at a fixed `actionsHeight`. For example, width 1080, margin 16, a 96-wide viewer and
            // a 48-wide close button leave at most 872.
            cta.measure(MeasureSpec.makeMeasureSpec(availableWidth
                            - margin * 4 - viewer.getMeasuredWidth()
                            - this.closeButton.getMeasuredWidth(),
                    MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(actionsHeight,
                            MeasureSpec.EXACTLY));
            // Remaining labels
            DensityHelper.measureView(descriptionTextView,
                    availableWidth - margin * 2,
                    availableHeight - margin * 2,
                    View.MeasureSpec.AT_MOST);
            DensityHelper.measureView(secondaryActionButton,
                    availableWidth - margin * 2,
                    availableHeight - margin * 2,
                    View.MeasureSpec.AT_MOST);

            // Only variant 0 shows `webContainer` in portrait, measured at the full available
            // size.
            if (this.layoutVariant == 0) {
                webContainer.setVisibility(View.VISIBLE);

                DensityHelper.measureView(webContainer,
                        availableWidth,
                        availableHeight,
                        View.MeasureSpec.EXACTLY);
            } else {
                webContainer.setVisibility(View.GONE);
            }
            // Variant 1 gives the card container the height left after the primary action
            // container and two margins. Variant 0 subtracts the description, both labels, the
            // actions and eight margins: 1920 - 300 - 60 - 120 - 40 - 128 leaves 1272.
            if (this.layoutVariant == 1) {
                DensityHelper.measureView(cardContainer,
                        availableWidth,
                        availableHeight
                                - primaryActionButtonContainer.getMeasuredHeight() - margin * 2,
                        View.MeasureSpec.AT_MOST);
            } else {
                if (this.layoutVariant == 0) {
                    DensityHelper.measureView(cardContainer,
                            availableWidth,
                            availableHeight
                                    - descriptionContainer.getMeasuredHeight()
                                    - descriptionTextView.getMeasuredHeight()
                                    - cta.getMeasuredHeight()
                                    - secondaryActionButton.getMeasuredHeight() - margin * 8,
                            View.MeasureSpec.AT_MOST);
                }
            }
        } else {
            // Landscape

            descriptionTextView.setVisibility(View.GONE);
            secondaryActionButton.setVisibility(View.GONE);
            primaryActionButtonContainer.setVisibility(View.GONE);

            descriptionContainer.setVisibility(View.VISIBLE);
            webContainer.setVisibility(View.VISIBLE);

            DensityHelper.measureView(descriptionContainer,
                    availableWidth,
                    availableHeight,
                    View.MeasureSpec.AT_MOST);

            DensityHelper.measureView(webContainer,
                    descriptionContainer.getMeasuredWidth(),
                    descriptionContainer.getMeasuredHeight(),
                    View.MeasureSpec.EXACTLY);
            // The card container gets exactly the height above the description, less two margins,
            // at the full width.
            DensityHelper.measureView(cardContainer,
                    availableWidth,
                    availableHeight - descriptionContainer.getMeasuredHeight()
                            - margin * 2,
                    View.MeasureSpec.EXACTLY);
        }

        // The card, logo and viewer are measured after either branch, so their sizes do not depend
        // on orientation.
        DensityHelper.measureView(card,
                cardMargin,
                cardMargin,
                View.MeasureSpec.EXACTLY);

        // Logo and viewer share the card size plus the logo inset on both sides
        int customTitleSize = logoInset * 2 + cardMargin;
        // With `cardSize` 40 and `logoInset` 4, the logo and viewer boxes are both 48 square.
        DensityHelper.measureView(logoContainer,
                customTitleSize,
                customTitleSize,
                View.MeasureSpec.EXACTLY);

        DensityHelper.measureView(viewer,
                customTitleSize,
                customTitleSize,
                View.MeasureSpec.EXACTLY);

        setMeasuredDimension(availableWidth, availableHeight);
    }

    /**
     * After the base class applies the banner, the controller is set active and a non-null card
     * container is made visible.
     */
    @Override
    public void setBanner(final Banner banner) {
        super.setBanner(banner);
        controller.setActive(true);

        if (cardContainer != null) {
            cardContainer.setVisibility(View.VISIBLE);
        }
    }
}
