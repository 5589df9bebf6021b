// Stand-in for Material's BottomSheetBehavior.StateSettlingTracker: while the drag helper settles
// it re-posts itself on the sheet view, then sets the target state.
package sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class SettleTracker {
    public final BottomSheetBehavior behavior;
    public final View sheet;
    public int targetState;
    public boolean pending;
    private final Runnable settleRunnable;

    public SettleTracker(BottomSheetBehavior behavior, View sheet, Runnable settleRunnable) {
        this.behavior = behavior;
        this.sheet = sheet;
        this.settleRunnable = settleRunnable;
    }

    public void continueSettling(int state) {
        targetState = state;
        if (!pending) {
            sheet.postOnAnimation(settleRunnable);
            pending = true;
        }
    }
}
