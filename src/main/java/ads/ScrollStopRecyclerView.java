/*
 * RecyclerView that tells a carousel to refresh its visible items each time scrolling comes to
 * rest, and eases smooth scrolling with an accelerate-decelerate curve.
 */
package ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollStopRecyclerView extends RecyclerView {
    public Marker moveStopListener;

    public ScrollStopRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final void onScrollStateChanged(int newState) {
        super.onScrollStateChanged(newState);
        // 0 is SCROLL_STATE_IDLE; the dragging and settling states are ignored.
        if(newState != 0) {
            return;
        }

        if(this.moveStopListener != null) {
            // The listener must be a CarouselView, or this cast throws.
            CarouselView carousel = (CarouselView)this.moveStopListener;
            carousel.notifyVisibleItems();
        }
    }

    public void setMoveStopListener(Marker listener) {
        this.moveStopListener = listener;
    }

    @Override
    public final void smoothScrollBy(int dx, int dy) {
        super.smoothScrollBy(dx, dy, new AccelerateDecelerateInterpolator());
    }
}
