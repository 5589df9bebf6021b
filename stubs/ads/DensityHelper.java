// Stand-in for myTarget SDK: dp conversion and view layout helpers.
package ads;

import android.content.Context;
import android.view.View;

public class DensityHelper {
    public static int sdkInt = android.os.Build.VERSION.SDK_INT;
    public final float density;

    public DensityHelper(Context context) {
        this.density = context.getResources().getDisplayMetrics().density;
    }

    public int dpToPx(int dp) {
        return Math.round(dp * density);
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int toRippleColor(int color) {
        return (color & 0x00FFFFFF) | 0x4D000000;
    }

    public static int maxOf(int... values) {
        int max = Integer.MIN_VALUE;
        for (int v : values) {
            max = Math.max(max, v);
        }
        return max;
    }

    public static void setViewTag(View view, String tag) {
        view.setTag(tag);
    }

    public static void measureView(View view, int width, int height, int mode) {
        if (view != null && view.getVisibility() != View.GONE) {
            view.measure(View.MeasureSpec.makeMeasureSpec(width, mode), View.MeasureSpec.makeMeasureSpec(height, mode));
        }
    }

    public static void layoutBounds(View view, int left, int top, int right, int bottom) {
        if (view != null && view.getVisibility() != View.GONE) {
            view.layout(left, top, right, bottom);
        }
    }

    public static void layoutWithin(View view, int left, int top, int right, int bottom) {
        layoutBounds(view, left, top, right, bottom);
    }

    public static void layoutHorizontal(View view, int top, int right) {
        if (view != null) {
            layoutBounds(view, right - view.getMeasuredWidth(), top, right, top + view.getMeasuredHeight());
        }
    }

    public static void placeAt(View view, int top, int left) {
        if (view != null) {
            layoutBounds(view, left, top, left + view.getMeasuredWidth(), top + view.getMeasuredHeight());
        }
    }

    public static void layoutAtTopLeft(View view, int top, int left) {
        placeAt(view, top, left);
    }

    public static void layoutAtTopRight(View view, int top, int right) {
        layoutHorizontal(view, top, right);
    }

    public static void placeStartAt(View view, int bottom, int left) {
        if (view != null) {
            layoutBounds(view, left, bottom - view.getMeasuredHeight(), left + view.getMeasuredWidth(), bottom);
        }
    }

    public static void layoutAtBottomLeft(View view, int bottom, int left) {
        placeStartAt(view, bottom, left);
    }

    public static void placeEndAt(View view, int bottom, int right) {
        if (view != null) {
            layoutBounds(view, right - view.getMeasuredWidth(), bottom - view.getMeasuredHeight(), right, bottom);
        }
    }

    public static void layoutAtBottomRight(View view, int bottom, int right) {
        placeEndAt(view, bottom, right);
    }

    public static void layoutPair(int top, int left, int rowHeight, int spacing, View first, View second) {
        placeAt(first, top, left);
        placeAt(second, top + rowHeight, left);
    }
}
