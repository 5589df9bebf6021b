// Stand-in for coordinatorlayout's CoordinatorLayout.LayoutParams: behavior is the child's behavior.
package coordinator;

import android.widget.FrameLayout;

public class ChildLayoutParams extends FrameLayout.LayoutParams {
    public Object behavior;

    public ChildLayoutParams(int width, int height) {
        super(width, height);
    }
}
