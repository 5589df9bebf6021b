// Stand-in for Material's SideSheetBehavior settle runnable (kind 3): applies the requested state.
package app.dispatch;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class CheckerView implements Runnable {
    public final int state;
    public final int kind;
    public final Object behavior;

    public CheckerView(int state, int kind, Object behavior) {
        this.state = state;
        this.kind = kind;
        this.behavior = behavior;
    }

    @Override
    public void run() {
        ((SideSheetBehavior) behavior).r(state);
    }
}
