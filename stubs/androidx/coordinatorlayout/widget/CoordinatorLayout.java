// Stand-in for coordinatorlayout's CoordinatorLayout: the last insets it was given and whether it
// draws the status bar background.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.widget.FrameLayout;

import viewcompat.WindowInsetsState;

public class CoordinatorLayout extends FrameLayout {
    public WindowInsetsState mLastInsets;
    public boolean mDrawStatusBarBackground;

    public CoordinatorLayout(Context context) {
        super(context);
    }
}
