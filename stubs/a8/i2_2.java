// Stand-in for Google Mobile Ads' initialization task (release name a8.i2_2): runs the settings
// manager's initialization for the context.
package a8;

import android.content.Context;

public class i2_2 implements Runnable {
    public final k2_2 manager;
    public final Context context;
    public final int mode;

    public i2_2(k2_2 manager, Context context, int mode) {
        this.manager = manager;
        this.context = context;
        this.mode = mode;
    }

    @Override
    public void run() {
        manager.p(context);
    }
}
