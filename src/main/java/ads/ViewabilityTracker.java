/*
 * Decides when an ad view counts as seen and fires its render, show and click tracking events.
 * startTracking posts render trackers once and checks the view at once. It then posts an update
 * task to a main-thread dispatcher and, for a ViewGroup, attaches a ViewabilityView whose state
 * changes call back here. checkViewability measures the visible percentage and times how long it
 * stays at or above the threshold; after the minimum duration it posts show trackers, notifies the
 * listener and stops tracking. shown is never reset, so a tracker reports its view shown at most
 * once.
 */
package ads;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.lang.ref.WeakReference;

import app.ads.AdHelper;
import app.dispatch.CallbackAdapter;
import app.dispatch.Formatter;
import app.dispatch.TaskRunner;
import app.log.Logger2;

public final class ViewabilityTracker {
    public final long minDurationMs;
    public final float threshold;
    public final RequestBuilder host;
    public final MainThreadDispatcher dispatcher;
    public boolean tracking;
    /**
     * Set once show trackers fire; blocks further starts.
     */
    public boolean shown;
    /**
     * Render trackers are sent only on the first start, even after a stop and restart.
     */
    public boolean rendered;
    public boolean visible;
    /**
     * Time the view first reached the threshold in the current visible stretch; 0 means not
     * timing.
     */
    public long visibleSince = 0L;
    public final TaskRunner updateTask = new TaskRunner(this, 11);
    public Logger2 listener;
    public WeakReference viewRef;
    public WeakReference viewabilityView;


    public ViewabilityTracker(TrackingConfig config, RequestBuilder host) {

        // A fraction of 0.5 becomes 50, matching the percent scale of visibleFraction; 1.5 seconds
        // becomes 1500 ms.
        this.threshold = config.thresholdFraction * 100.0f;
        this.minDurationMs = (long) (config.minDurationSeconds * 1000.0f);
        this.host = host;

        float ratio = config.ratio;

        // A ratio of exactly 1 shares the default 1000 ms dispatcher; any other ratio gets its
        // own, for example 0.5 gives 500 ms.
        if (((double) ratio) == 1.0d) {

            this.dispatcher = MainThreadDispatcher.DEFAULT;

        } else {

            this.dispatcher = new MainThreadDispatcher((int) (((float) 1000) * ratio));
        }
    }

    // Visible share of the view's area, in percent.
    public static double visibleFraction(View view) {
        if (view == null) {
            return 0.0d;
        }

        // Hidden or detached views, and those with alpha below 0.5, count as 0 percent.
        if (view.getVisibility() == View.VISIBLE && view.getParent() != null) {
            if (!(view.getAlpha() < 0.5f)) {

                int width = view.getWidth();
                int height = view.getHeight();
                int area = height * width;

                if (height <= 0 || width <= 0) {

                    return 0.0d;
                }

                Rect rect = new Rect();
                // getGlobalVisibleRect returns false when no part of the view is on screen.
                if (view.getGlobalVisibleRect(rect)) {
                    int visibleWidth = rect.width();

                    int visibleHeight = rect.height();

                    int visibleArea = visibleHeight * visibleWidth;

                    // Example: a 200x100 view with a 200x50 visible rect has area 20000, or 200
                    // per percent, and returns 10000 / 200 = 50.0.
                    double areaPerPercent = (double) area / 100.0d;

                    return visibleArea / areaPerPercent;
                }

                return 0.0d;

            } else {

                return 0.0d;
            }
        } else {

            return 0.0d;
        }
    }

    public final void checkViewability() {

        View view;

        WeakReference weakReference = viewRef;
        if (weakReference != null) {

            view = (View) weakReference.get();
        } else {

            view = null;

        }

        // A collected or cleared view ends tracking.
        if (view == null) {

            Logger2.log("ViewabilityTracker: Tracking view disappeared");


            stopTracking();

            return;
        }

        double visibilityFraction = visibleFraction(view);

        boolean isVisible = visibilityFraction >= ((double) threshold);

        if (this.visible != isVisible) {

            this.visible = isVisible;

        }

        // After the show event, only the visible flag is kept current.
        if (shown) {
            return;
        }


        // Dropping below the threshold restarts the timer, so the minimum duration must be met in
        // one unbroken stretch.
        if (!visible) {

            visibleSince = 0L;

            return;

        }

        long now = System.currentTimeMillis();

        if (visibleSince == 0L) {

            visibleSince = now;

        }

        // Example: with a 1000 ms minimum, a first visible check at 5000 sets visibleSince; a
        // check at 5600 waits, and one at 6100 fires show.
        long elapsed = now - visibleSince;

        if (elapsed < minDurationMs) {

            Logger2.log("ViewabilityTracker: not enough time for show");

            return;

        }

        // Tracking stops before shown is set; this also clears visible and cancels the update
        // task.
        stopTracking();

        shown = true;

        Context context = view.getContext();

        AdHelper.postTasks(host.findByTag("show"), context);

        Logger2 listener = this.listener;

        if (listener != null) {

            listener.onShown();
        }

        return;
    }

    /** A click on the tracked ad sends the host's click trackers. */
    public final void handleClick(Object ad, String url, Context context) {
        AdHelper.postTasks(host.findByTag("click"), context);
    }

    public final void startTracking(View view) {

        // Repeated starts while tracking, and any start after show, are ignored.
        if (tracking || shown) return;

        tracking = true;

        visibleSince = 0L;

        viewRef = new WeakReference(view);

        if (!rendered) {

            Context context = view.getContext();

            AdHelper.postTasks(host.findByTag("render"), context);

            rendered = true;

        }

        // The first check runs at once and may fire show itself, in which case nothing is
        // scheduled.
        checkViewability();

        if (shown) return;

        dispatcher.post(updateTask);

        if (view instanceof ViewGroup) {
            final ViewGroup viewGroup = (ViewGroup) view;

            // Any earlier ViewabilityView from this tracker is detached first, so the group holds
            // at most one.
            removeViewabilityView();

            try {


                ViewabilityView viewabilityView = new ViewabilityView(viewGroup.getContext());


                DensityHelper.setViewTag(viewabilityView, "viewability_view");
                viewGroup.addView(viewabilityView);

                viewabilityView.setStateChangedListener(new CallbackAdapter(this, 10));


                this.viewabilityView = new WeakReference(viewabilityView);

            } catch (Throwable t) {

                // If the view can't be added, the failure is logged and tracking goes on without
                // it.
                Formatter.logError(t, new StringBuilder("NativeAdViewController: Unable to add Viewability View - "));

                this.viewabilityView = null;

            }

        }

        return;
    }

    public final void removeViewabilityView() {

        WeakReference weakView = viewabilityView;

        if (weakView != null) {

            ViewabilityView viewabilityView = (ViewabilityView) weakView.get();

            // The field is cleared before detaching, so a repeated call does nothing.
            this.viewabilityView = null;

            if (viewabilityView != null) {

                // The listener is removed first so the detached view no longer calls back here.
                viewabilityView.setStateChangedListener(null);

                ViewParent parent = viewabilityView.getParent();

                if (parent != null) {

                    ((ViewGroup) parent).removeView(viewabilityView);
                }

            }

        }

    }

    public final void stopTracking() {

        // shown and rendered are left as they are, so a restart skips render trackers and a
        // tracker that has shown cannot restart.
        this.visible = false;
        this.tracking = false;

        dispatcher.cancel(updateTask);

        removeViewabilityView();

        this.viewRef = null;

        return;
    }

}
