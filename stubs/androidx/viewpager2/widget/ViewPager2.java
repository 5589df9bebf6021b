// Stand-in for viewpager2's ViewPager2: pages are its children, one shown at a time.
package androidx.viewpager2.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class ViewPager2 extends FrameLayout {
    private int currentItem;
    private boolean userInputEnabled = true;

    public ViewPager2(Context context) {
        super(context);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public boolean isUserInputEnabled() {
        return userInputEnabled;
    }

    public void setUserInputEnabled(boolean enabled) {
        this.userInputEnabled = enabled;
    }

    /** Moves to the page (clamped to the pages there are) and shows only it. */
    public void setCurrentItemInternal(int item, boolean smoothScroll) {
        int count = getChildCount();
        if (count == 0) {
            return;
        }
        currentItem = Math.max(0, Math.min(item, count - 1));
        for (int i = 0; i < count; i++) {
            getChildAt(i).setVisibility(i == currentItem ? VISIBLE : GONE);
        }
    }
}
