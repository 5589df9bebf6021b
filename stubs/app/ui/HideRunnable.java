// Stand-in for myTarget SDK: hides a video ad's controls after a delay.
package app.ui;

import android.view.View;

public class HideRunnable implements Runnable {
    public final View view;

    public HideRunnable(View view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.setVisibility(View.GONE);
    }
}
