// Stand-in for myTarget SDK: MraidController, members its callers use.
package ads;

public class MraidController {
    public Object state;
    public void update() { }
    public java.lang.ref.WeakReference activityRef;
    public android.view.View adView;
    public void fireStateChange(java.lang.String a0) { }
    public ads.ScreenMetrics screenMetrics;
    public Object viewabilityTracker;
    public Object trackingSession;
    public Object trackerParams;
}
