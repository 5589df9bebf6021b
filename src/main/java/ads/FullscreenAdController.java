package ads;

import android.content.Intent;
import android.widget.FrameLayout;

import com.my.target.common.MyTargetActivity;

import java.lang.ref.WeakReference;

import dice.DiceRoll;

import sdk.AdPresenter;

/**
 * Drives a fullscreen ad inside a MyTargetActivity. attach builds the loader and an AdPresenter
 * bound to the slot. pause and resume stop and restart viewability tracking on the presenter's
 * view, and destroy tears down the session, host and loader.
 */
public final class FullscreenAdController extends PointStack {
    /**
     * Weak, so the presenter and its view can be collected once nothing else holds them; resume
     * checks for that.
     */
    public WeakReference adViewRef;
    public ViewabilityTracker adSession;
    public AdLoader loader;
    public final AdSlot adSlot;

    public FullscreenAdController(final AdSlot adSlot, final HeaderMap headerMap) {
        super(headerMap);
        this.adSlot = adSlot;
    }

    @Override
    public boolean isReady() {
        return this.adSlot.ready;
    }

    @Override
    public void destroy() {
        this.shown = false;
        this.activity = null;
        this.host.release();

        if (this.adSession != null) {
            this.adSession.stopTracking();
            // The session is nulled after stopping, so a later resume cannot restart it.
            this.adSession = null;
        }

        if (this.loader != null) {
            this.loader.destroy();
        }
    }

    @Override
    public void attach(final MyTargetActivity myTargetActivity, final Intent intent, final FrameLayout viewParent) {
        super.attach(myTargetActivity, intent, viewParent);

        this.loader = AdLoader.create(this.adSlot, 2, null, viewParent.getContext());

        final AdContainerView adView = new AdContainerView(viewParent.getContext());
        final AdPresenter adPresenter = new AdPresenter(adView, new DiceRoll(this, 2));
        this.adViewRef = new WeakReference(adPresenter);
        adPresenter.bind(this.adSlot);
        // -1 for width and height makes the ad view fill the whole parent.
        viewParent.addView(adView, new FrameLayout.LayoutParams(-1, -1));
    }

    @Override
    public void pause() {
        this.active = false;

        // Pause keeps the session so that resume can restart tracking with it.
        if (this.adSession != null) {
            this.adSession.stopTracking();
        }
    }

    @Override
    public void resume() {
        this.active = true;
        if (this.adViewRef != null) {
            final AdPresenter adPresenter = (AdPresenter) this.adViewRef.get();
            // Tracking restarts only if both the presenter and a session still exist.
            if (adPresenter != null && this.adSession != null) {
                this.adSession.startTracking(adPresenter.view);
            }
        }
    }
}
