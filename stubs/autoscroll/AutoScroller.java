// Stand-in for androidx.core's ListViewAutoScrollHelper: scrolls listView while hostView is
// dragged near an edge; scroller is its ramped velocity.
package autoscroll;

import android.view.View;
import android.widget.ListView;

public class AutoScroller {
    public final View hostView;
    public final ListView listView;
    public final Ramp scroller = new Ramp();
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;

    public AutoScroller(ListView listView) {
        this.hostView = listView;
        this.listView = listView;
    }

    /** Scrolling goes on while the list can still move the way the velocity points. */
    public boolean shouldAnimate() {
        int direction = (int) Math.signum(scroller.targetVelocity);
        return direction != 0 && listView.canScrollList(direction);
    }

    /** AutoScrollHelper.ClampedScroller: ramps up to full speed, and down after a stop. */
    public static final class Ramp {
        public long startTime = Long.MIN_VALUE;
        public long stopTime = -1;
        public long deltaTime;
        public float stopValue;
        public int rampUpDuration = 500;
        public int rampDownDuration = 500;
        public float targetVelocity;

        public float valueAt(long currentTime) {
            if (currentTime < startTime) {
                return 0f;
            }
            if (stopTime < 0 || currentTime < stopTime) {
                return 0.5f * Math.max(0f, Math.min(1f, (currentTime - startTime) / (float) rampUpDuration));
            }
            return (1 - stopValue) + stopValue * Math.max(0f, Math.min(1f, (currentTime - stopTime) / (float) rampDownDuration));
        }
    }
}
