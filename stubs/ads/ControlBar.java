// Stand-in for myTarget SDK: the control bar of a video ad (play, replay, skip, close).
package ads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import app.ui.HideRunnable;

public class ControlBar extends FrameLayout {
    public final LinearLayout container;
    public final View playView;
    public final View replayView;
    public final View skipView;
    public final View closeView;
    public final HideRunnable hideTask = new HideRunnable(this);
    public PlayControls controller;
    public PlaybackOverlay overlay;
    public InterstitialPromoListener listener;
    public int state;

    public ControlBar(Context context) {
        super(context);
        container = new LinearLayout(context);
        addView(container);
        playView = new View(context);
        replayView = new View(context);
        skipView = new View(context);
        closeView = new View(context);
        container.addView(playView);
        container.addView(replayView);
        container.addView(skipView);
        container.addView(closeView);
    }

    public void update() {
        container.setVisibility(VISIBLE);
    }
}
