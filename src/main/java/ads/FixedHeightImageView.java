/*
 * Image view that forces a fixed height, 20 dp by default, and sizes its width from each bitmap's
 * aspect ratio. A negative fixedHeight restores normal measuring.
 */
package ads;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

public final class FixedHeightImageView extends BaseImageView {
    public int fixedHeight;

    public FixedHeightImageView(Context context) {
        super(context, null, 0);
        setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        setAdjustViewBounds(true);
        fixedHeight = -1;
        fixedHeight = DensityHelper.dpToPx(context, 20);
    }

    public void setFixedHeight(int size) {
        // The new height takes effect at the next setImageBitmap call, which is where the size is
        // set.
        fixedHeight = size;
    }

    public void setImageBitmap(Bitmap bitmap) {
        int i2 = -1;
        if (fixedHeight >= 0) {

            // Vertical padding is subtracted and the result is clamped at 0.
            int i = fixedHeight - getPaddingTop() - getPaddingBottom();

            if (i < 0)
                i = 0;

            i2 = i;
        }
        if (i2 >= 0) {

            int w = -1;
            int h = -1;
            // A null bitmap gives a ratio of 0, so the width is just the horizontal padding.
            if (bitmap != null) {
                w = bitmap.getWidth();
                h = bitmap.getHeight();
            }

            // Width follows the bitmap's aspect ratio at the fixed height
            float aspectRatio = h > 0 ? (float) w / h : 0f;

            // For example, fixed height 60 with no padding and a 100x50 bitmap gives a ratio of 2
            // and a width of 120.
            int contentWidth = (int) (i2 * aspectRatio) + getPaddingLeft();

            int width = getPaddingRight() + contentWidth;

            setMeasuredDimension(width, fixedHeight);
        }

        super.setImageBitmap(bitmap);
    }

    @Override
    public void onMeasure(int wSpec, int hSpec) {
        // Keeps the size set in setImageBitmap and ignores the parent's measure specs.
        if (fixedHeight >= 0) {
            int mw = getMeasuredWidth();
            int mh = getMeasuredHeight();

            setMeasuredDimension(mw, mh);
        } else
            super.onMeasure(wSpec, hSpec);
    }
}
