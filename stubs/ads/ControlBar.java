// Stand-in for myTarget SDK: ControlBar, members its callers use.
package ads;

public class ControlBar {
    public android.widget.LinearLayout container;
    public ads.PlayControls controller;
    public ads.PlaybackOverlay overlay;
    public android.view.View replayView;
    public android.view.View playView;
    public android.view.View closeView;
    public ads.InterstitialPromoListener listener;
    public void update() { }
    public app.ui.HideRunnable hideTask;
    public void removeCallbacks(app.ui.HideRunnable a0) { }
    public int state;
    public void postDelayed(app.ui.HideRunnable a0, long a1) { }
    public android.view.View skipView;
}
