// Stand-in for myTarget SDK: the controller of an MRAID interstitial (its state, view and metrics).
package ads;

import android.view.View;
import java.lang.ref.WeakReference;

public class MraidController {
    public final ScreenMetrics screenMetrics = new ScreenMetrics();
    public String state;
    public WeakReference activityRef = new WeakReference(null);
    public View adView;
    public OmTracker viewabilityTracker;
    public Object trackingSession;
    public Object trackerParams;

    public void update() {
        if (adView != null) {
            adView.getGlobalVisibleRect(screenMetrics.currentRect);
        }
    }

    public void fireStateChange(String state) {
        this.state = state;
    }
}
