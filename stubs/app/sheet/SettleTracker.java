// Stand-in for Material's SideSheetBehavior.StateSettlingTracker: while the drag helper settles it
// re-posts itself on the sheet view, then sets the target state.
package app.sheet;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public class SettleTracker {
    public final SideSheetBehavior behavior;
    public int targetState;
    public boolean posted;
    private final Runnable settleRunnable;

    public SettleTracker(SideSheetBehavior behavior, Runnable settleRunnable) {
        this.behavior = behavior;
        this.settleRunnable = settleRunnable;
    }

    public void scheduleSettle(int state) {
        View view = behavior.p == null ? null : (View) behavior.p.get();
        if (view == null) {
            return;
        }
        targetState = state;
        if (!posted) {
            view.postOnAnimation(settleRunnable);
            posted = true;
        }
    }
}
