// Stand-in for appcompat's MenuPopupHelper: the overflow menu popup shown at its anchor.
package app.actionbar;

import android.view.View;

public abstract class OverflowPopup {
    public View anchor;

    public abstract boolean isShowing();

    public abstract void showPopup(int xOffset, int yOffset, boolean useOffsets, boolean showTitle);
}
