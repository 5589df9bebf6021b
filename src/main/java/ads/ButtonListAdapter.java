/*
 * Adapts a list of ButtonItem titles into styled, non-interactive buttons for a list. Each row is
 * built fresh with a white background that turns grey when pressed and a ripple. Only the first
 * row has rounded top corners, so the list reads as one card.
 */
package ads;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.util.StateSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import java.util.List;

import e4.ListItemLayoutParams;

public final class ButtonListAdapter extends BaseAdapter {
    /**
     * The list is held as given, so getCount and getView show later changes to it once the adapter
     * is refreshed.
     */
    public final List<ButtonItem> items;

    public ButtonListAdapter(List<ButtonItem> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable if items are reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so every call builds a new Button and styles it again.
        Button button = new Button(parent.getContext());
        // A non-focusable, non-clickable button lets the list row take focus and item clicks.
        button.setFocusable(false);
        button.setFocusableInTouchMode(false);
        button.setClickable(false);
        DensityHelper densityHelper = new DensityHelper(parent.getContext());
        int paddingPx = densityHelper.dpToPx(24);
        // The horizontal padding is 24dp, and the button's own top and bottom padding is kept.
        button.setPadding(paddingPx, button.getPaddingTop(), paddingPx, button.getPaddingBottom());

        button.setAllCaps(false);
        // Clearing the animator removes the default press elevation change.
        button.setStateListAnimator(null);

        button.setLines(1);
        button.setTextColor(0xFF000000);
        button.setEllipsize(TextUtils.TruncateAt.END);
        button.setTypeface(null, Typeface.NORMAL);
        button.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        ListItemLayoutParams layoutParams = new ListItemLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        button.setLayoutParams(layoutParams);

        // only the first button gets rounded top corners
        boolean topButton = position == 0;

        // Two equal colour stops give a solid fill.
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0xFFFFFFFF, 0xFFFFFFFF});
        GradientDrawable pressedGradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0xFFCFCFCF, 0xFFCFCFCF});

        // corner radius
        if (topButton) {
            float cornerRadius = densityHelper.dpToPx(8);
            // Radii go in corner pairs from top-left clockwise, so the first four values round
            // only the top corners by 8dp.
            gradientDrawable.setCornerRadii(new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0, 0, 0, 0});
            pressedGradientDrawable.setCornerRadii(new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0, 0, 0, 0});
        }

        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, pressedGradientDrawable);
        // The pressed state is added before the wildcard because StateListDrawable uses the first
        // state that matches.
        stateListDrawable.addState(StateSet.WILD_CARD, gradientDrawable);
        ColorStateList fc = new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_pressed},
                        StateSet.WILD_CARD
                },
                new int[]{
                        DensityHelper.toRippleColor(0xFFCFCFCF),
                        DensityHelper.toRippleColor(0xFFFFFFFF)
                }
        );
        RippleDrawable rippleDrawable = new RippleDrawable(fc, stateListDrawable, null);
        button.setBackground(rippleDrawable);

        // An out-of-range position still returns a styled button, just with no text.
        if (position >= 0 && position < items.size()) {
            ButtonItem item = items.get(position);
            button.setText(item.title);
        }
        return button;
    }
}
