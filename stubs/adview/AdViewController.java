// Stand-in for myTarget SDK: the controller of an ad view's loads and show state (a load never fills).
package adview;

import android.content.Context;

public class AdViewController {
    public Context context;
    public Object slot;
    public AdViewHost host;
    public Object listener;
    public boolean isShowing;
    public boolean hasFailed;

    public void load(Context context, Object slot) {
        this.context = context;
        this.slot = slot;
        isShowing = false;
        hasFailed = true;
    }
}
