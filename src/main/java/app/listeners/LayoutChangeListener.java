/*
 * Routes a view's layout changes to one of two handlers, chosen by the integer given at
 * construction. Type 0 hands every change, with all eight bounds, to
 * MultiBannerControlsContainer.b along with the stored container. Any other type treats the target
 * as a CarouselLayoutManager and acts only on a size change.
 */
package app.listeners;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.monetization.ads.nativeads.view.pager.MultiBannerControlsContainer;

import io.appmetrica.analytics.impl.op;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {

    public final int type;
    public final Object target;

    public LayoutChangeListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.type) {
            case 0:
                MultiBannerControlsContainer.b((MultiBannerControlsContainer) this.target, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                break;
            default:
                // A nonzero type with a target that is not a CarouselLayoutManager throws
                // ClassCastException here, on the first layout change.
                CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) this.target;
                // Only react when the size actually changed
                if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                    // The task is posted, not run during the layout pass. A pure move such as left
                    // 0→10 with right 100→110 keeps width 100, so nothing is posted.
                    view.post(new op(carouselLayoutManager, 25));
                    break;
                }
                break;
        }
    }
}
