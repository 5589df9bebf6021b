// Stand-in for myTarget SDK: viewability tracker of a shown banner (nothing is shown, nothing tracked).
package sdk;

import android.view.View;

public class ViewabilityTracker {
    public final ViewabilitySettings settings;
    public final StatHolder stats;
    public Object listener;

    public ViewabilityTracker(ViewabilitySettings settings, StatHolder stats) {
        this.settings = settings;
        this.stats = stats;
    }

    public void track(View view) {
    }

    public void stop() {
    }
}
