/*
 * Lays out an ad card in one of two arrangements chosen by comparing width with height. In
 * portrait (width < height) it stacks media, a header, centered title and body, and a bottom
 * panel; in landscape or square it uses a side row, optionally in a wide form with a video view.
 * onMeasure first sets each child's visibility and size, and onLayout then reads those
 * visibilities and measured sizes. Both methods branch on the same width-versus-height test.
 * setBanner hides the badge and spacer views for each new banner.
 */
package ads;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

public final class NativeAdLayout extends AdLayoutBase {
    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int measuredWidth = right - left;
        int measuredHeight = bottom - top;

        android.view.View closeButton = this.closeButton;
        ads.FixedHeightImageView iconView = this.iconView;
        ads.CardHolder cardHolder = this.cardHolder;

        android.view.View overlayView = this.overlayView;
        android.view.View arrowView = this.arrowView;

        int spacing = this.innerSpacing;
        android.view.View mediaView = this.mediaView;
        int margin = this.outerMargin;
        android.view.View contentView = this.contentView;
        android.view.View footerView = this.footerView;
        android.view.View bottomView = this.bottomView;

        // Portrait branch; it returns early, so the code below runs only when width >= height.
        if (measuredWidth < measuredHeight) {
            if (mediaView.getVisibility() == View.VISIBLE) {
                // The media view is inset by spacing less than the arrow, matching its measured
                // size, which is 2 * spacing larger.
                int mediaMargin = margin - spacing;
                DensityHelper.layoutHorizontal(mediaView, top + mediaMargin, measuredWidth - mediaMargin);
            } else {
                DensityHelper.layoutHorizontal(arrowView, top + margin, measuredWidth - margin);
            }

            DensityHelper.placeAt(footerView, top, left);

            // The header spans the full width, with its bottom sitting footerHeight above the
            // bottom edge.
            DensityHelper.layoutBounds(this.headerView, 0, bottom - this.footerHeight - headerView.getMeasuredHeight(), right, bottom - footerHeight);

            DensityHelper.layoutBounds(contentView, left, top, right, bottom);

            int bodyHeight = this.bodyText.getMeasuredHeight();

            // The text block needs the body height plus half a margin, plus the title height and a
            // full margin when the title is visible.
            int textHeight = bodyHeight + margin / 2;

            int titleVisibility = this.titleText.getVisibility();
            android.view.View titleText = this.titleText;

            if (titleVisibility == View.VISIBLE) {
                textHeight += titleText.getMeasuredHeight() + margin;
            }

            // Centers each text within the width minus both margins; for example, width 1080,
            // margin 48 and title width 600 give (1080 - 96 - 600) / 2 + 48 = 240.
            int titleLeft = (measuredWidth - margin * 2 - titleText.getMeasuredWidth()) / 2 + margin;
            int bodyLeft = (measuredWidth - margin * 2 - bodyText.getMeasuredWidth()) / 2 + margin;

            int edgeY = contentView.getBottom();

            // When the text fits between the content bottom and the header top, it is centered
            // vertically in that gap, and the body goes at the larger of the title top and the
            // title bottom plus titleGap.
            if (textHeight < headerView.getTop() - edgeY) {
                int[] list = new int[2];

                list[0] = (headerView.getTop() - edgeY - textHeight) / 2 + edgeY;

                DensityHelper.placeAt(titleText, list[0], titleLeft);

                list[1] = titleText.getBottom() + titleGap;

                DensityHelper.placeAt(bodyText, DensityHelper.maxOf(list), bodyLeft);

            } else {
                // Otherwise only the body is kept, anchored at the header top minus margin. The
                // title collapses to an empty rect, so the getTop() checks below skip it.
                DensityHelper.placeStartAt(this.bodyText, this.headerView.getTop() - margin, bodyLeft);

                this.titleText.layout(0, 0, 0, 0);
            }

            // Starting at -margin places the bottom view one margin above the chosen edge.
            int bottomViewTop = -margin;

            // The bottom view starts above the topmost laid-out text, or the header if no text is placed
            if (titleText.getTop() > 0) edgeY = titleText.getTop();
            else if (bodyText.getTop() > 0) edgeY = bodyText.getTop();
            else edgeY = headerView.getTop();

            bottomViewTop += edgeY;

            DensityHelper.placeAt(overlayView, footerView.getTop(), footerView.getLeft());

            DensityHelper.placeAt(bottomView, bottomViewTop, left);

            // The card is expanded when the gap from the bottom view's top to the content bottom
            // exceeds 10% of the content's measured height; for example, a height of 1000 with a
            // gap of 150 gives 150 > 100.
            cardHolder.setExpanded(contentView.getBottom() - bottomView.getTop() > contentView.getMeasuredHeight() * 0.1);

            DensityHelper.placeEndAt(iconView, bottom - margin, right - margin);
            DensityHelper.placeStartAt(closeButton, bottom - margin, margin);

            return;
        }

        // In landscape or square, sideMargin replaces outerMargin for the media and arrow insets.
        int sideMargin = this.sideMargin;

        if (this.mediaView.getVisibility() == View.VISIBLE) {
            int mediaMargin = sideMargin - spacing;
            DensityHelper.layoutHorizontal(mediaView, top + mediaMargin, measuredWidth - mediaMargin);
        } else {
            DensityHelper.layoutHorizontal(arrowView, top + sideMargin, measuredWidth - sideMargin);
        }

        boolean wide = this.isWideLayout(measuredWidth);

        android.view.View badgeView = this.badgeView;
        android.view.View videoView = this.videoView;
        // A missing badge counts as zero width.
        int badgeWidth = badgeView != null ? badgeView.getMeasuredWidth() : 0;

        if (wide) {
            // Wide form: the content keeps its measured width at the left. The close button and
            // video form a row starting sideMargin to its right, and the row's height is the
            // taller of the two plus spacing.
            DensityHelper.layoutBounds(contentView, left, top, contentView.getMeasuredWidth() + left, bottom);

            int rowLeft = contentView.getRight() + sideMargin;

            int[] list = new int[2];

            list[0] = closeButton.getMeasuredHeight();
            list[1] = videoView.getMeasuredHeight();

            DensityHelper.layoutPair(sideMargin, rowLeft, DensityHelper.maxOf(list) + spacing, spacing, closeButton, videoView);

            DensityHelper.layoutBounds(badgeView, left, top, left + badgeWidth, bottom);

            // The footer fills the area right of the content, the overlay collapses, and the card
            // is not expanded in this form.
            this.footerView.layout(contentView.getRight(), top, right, bottom);
            this.overlayView.layout(0, 0, 0, 0);
            this.cardHolder.setExpanded(false);

            int iconRight = right - sideMargin;

            // The icon's right limit stops before whichever of media or arrow is visible, checking
            // media first; with neither visible it is right - sideMargin.
            if (this.mediaView.getVisibility() == View.VISIBLE)
                iconRight = mediaView.getLeft() - margin + spacing;
            else if (this.arrowView.getVisibility() == View.VISIBLE)
                iconRight = arrowView.getLeft() - margin;

            DensityHelper.layoutHorizontal(iconView, sideMargin, iconRight);
            DensityHelper.layoutHorizontal(iconView, sideMargin, iconRight);

            return;
        }
        // Not wide: content, badge and spacer share the full bounds, the bottom view is placed at
        // the footer's position, and the card is expanded.
        DensityHelper.placeAt(closeButton, sideMargin, sideMargin);

        DensityHelper.placeStartAt(footerView, measuredHeight, left);

        DensityHelper.layoutBounds(contentView, left, top, right, bottom);

        DensityHelper.layoutBounds(badgeView, left, top, right, bottom);

        this.spacerView.layout(contentView.getLeft(), contentView.getTop(), contentView.getRight(), contentView.getBottom());

        this.overlayView.layout(0, 0, 0, 0);
        DensityHelper.placeAt(bottomView, footerView.getTop(), footerView.getLeft());
        this.cardHolder.setExpanded(true);

        // The icon ends one margin above the footer top, inset by sideMargin from the right.
        DensityHelper.placeEndAt(iconView, footerView.getTop() - margin, right - sideMargin);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both spec sizes also become this view's own measured size, whatever the children need.
        int size = View.MeasureSpec.getSize(widthMeasureSpec);
        int size2 = View.MeasureSpec.getSize(heightMeasureSpec);


        int mediaWidth = this.mediaWidth;
        int mediaHeight = this.mediaHeight;

        int maxWidth = size;
        int maxHeight = size2;

        // Fits the media aspect into the spec. For example, a 1080x1920 spec with 1280x720 media
        // gives aspect 1.78; the width scale of 0.84 is below the height scale of 2.67, so
        // maxHeight = 1080 / 1.78 = 607 and the content is capped at 1080x607. A zero media
        // dimension leaves the full spec.
        if (mediaWidth > 0 && mediaHeight > 0) {
            float widthScale = (float) mediaWidth;
            float heightScale = (float) mediaHeight;

            float aspect = widthScale / heightScale;

            widthScale = (float) size / widthScale;
            heightScale = (float) size2 / heightScale;

            if (Math.min(widthScale, heightScale) == widthScale && aspect > 0f) {
                maxHeight = (int) ((float) size / aspect);
            } else {
                maxWidth = (int) ((float) size2 * aspect);
            }

        }


        DensityHelper.measureView(this.contentView, maxWidth, maxHeight, Integer.MIN_VALUE);

        DensityHelper.measureView(this.closeButton, this.closeSize, this.closeSize, Integer.MIN_VALUE);


        int spacing = this.innerSpacing;
        int arrowSize = this.arrowSize;

        // Media and icon get arrowSize plus spacing on each side; the arrow gets arrowSize alone.
        DensityHelper.measureView(this.mediaView, arrowSize + spacing * 2, spacing * 2 + arrowSize, 0x40000000);

        DensityHelper.measureView(this.arrowView, this.arrowSize, this.arrowSize, 0x40000000);

        DensityHelper.measureView(this.iconView, spacing * 2 + this.arrowSize, arrowSize + spacing * 2, 0x40000000);

        if (size < size2) {
            this.overlayView.setVisibility(View.VISIBLE);
            this.footerView.setVisibility(View.VISIBLE);

            this.videoView.setVisibility(View.GONE);
            this.bottomView.setVisibility(View.VISIBLE);

            // The footer is offered the width minus arrowSize; the overlay then takes exactly the
            // full width and the footer's measured height.
            DensityHelper.measureView(this.footerView, size - this.arrowSize, size2, Integer.MIN_VALUE);

            DensityHelper.measureView(this.overlayView, size, this.footerView.getMeasuredHeight(), 0x40000000);

            android.view.View contentView = this.contentView;

            // Tall content hides the title, for example when 1300 * 1.6 = 2080 exceeds a height of
            // 1920; in that case the body is only shown, never hidden.
            if (contentView.getMeasuredHeight() * 1.6 > size2) {
                this.titleText.setVisibility(View.GONE);

                CharSequence charSequence = this.bodyText.getText();

                if (!TextUtils.isEmpty(charSequence)) {
                    this.bodyText.setVisibility(View.VISIBLE);
                }
            }
            else {
                CharSequence title = this.titleText.getText();

                if (!TextUtils.isEmpty(title)) {
                    this.titleText.setVisibility(View.VISIBLE);
                }
                else {
                    this.titleText.setVisibility(View.GONE);
                }

                CharSequence charSequence = this.bodyText.getText();

                if (TextUtils.isEmpty(charSequence)) {
                    this.bodyText.setVisibility(View.GONE);
                }
                else {
                    this.bodyText.setVisibility(View.VISIBLE);
                }
            }

            android.view.View titleText = this.titleText;
            android.view.View bodyText = this.bodyText;

            int margin = this.outerMargin;

            // The header's width leaves room for four margins plus the icon and close button; its
            // height is exactly headerHeight.
            int width = size - margin * 4 - this.iconView.getMeasuredWidth() - this.closeButton.getMeasuredWidth();

            this.headerView.measure(View.MeasureSpec.makeMeasureSpec(width, Integer.MIN_VALUE), View.MeasureSpec.makeMeasureSpec(this.headerHeight, 0x40000000));

            DensityHelper.measureView(titleText, size - margin * 2, size2 - margin * 2, Integer.MIN_VALUE);
            DensityHelper.measureView(bodyText, size - margin * 2, size2 - margin * 2, Integer.MIN_VALUE);

            DensityHelper.measureView(this.bottomView, size, size2, 0x40000000);
            DensityHelper.measureView(this.arrowView, this.arrowSize, this.arrowSize, 0x40000000);
        }
        else {
            // Landscape or square never shows the title, body or overlay.
            this.titleText.setVisibility(View.GONE);
            this.bodyText.setVisibility(View.GONE);

            this.overlayView.setVisibility(View.GONE);
            this.footerView.setVisibility(View.VISIBLE);

            boolean wide = this.isWideLayout(size);

            android.view.View videoView = this.videoView;

            if (wide) {
                videoView.setVisibility(View.VISIBLE);

                DensityHelper.measureView(videoView, size, size2, Integer.MIN_VALUE);

                this.bottomView.setVisibility(View.GONE);

                android.view.View badgeView = this.badgeView;

                int badgeWidth = badgeView != null ? badgeView.getMeasuredWidth() : 0;

                // Wide form: the footer gets the width left after the larger of the badge width
                // and content width.
                DensityHelper.measureView(this.footerView, size - DensityHelper.maxOf(badgeWidth, contentView.getMeasuredWidth()), size2, Integer.MIN_VALUE);
            }
            else {
                videoView.setVisibility(View.GONE);

                this.bottomView.setVisibility(View.VISIBLE);

                DensityHelper.measureView(this.footerView, size, size2, Integer.MIN_VALUE);
            }

            // In this branch the bottom view matches the footer's measured size exactly.
            DensityHelper.measureView(this.bottomView, this.footerView.getMeasuredWidth(), this.footerView.getMeasuredHeight(), 0x40000000);
        }

        this.setMeasuredDimension(size, size2);
    }

    @Override
    public void setBanner(AdBanner banner) {
        super.setBanner(banner);

        android.view.View badgeView = this.badgeView;
        // The badge may be absent; the spacer is hidden in every case.
        if (badgeView != null) badgeView.setVisibility(View.GONE);

        this.spacerView.setVisibility(View.GONE);
    }

    /**
     * Passes every argument straight to AdLayoutBase.
     */
    public NativeAdLayout(ads.AdPlacement placement, ads.TimedProgressBar progressBar, ads.CardHolder cardHolder, View anchorView, ads.AdConfig adConfig, Context context) {
        super(placement, progressBar, cardHolder, anchorView, adConfig, context);
    }
}
