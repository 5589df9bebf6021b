// Stand-in for Material's ClearTextEndIconDelegate: animateIcon shows or hides the clear icon.
package app.textfield;

import android.view.View;

public class ClearIconDelegate {
    public final View icon;

    public ClearIconDelegate(View icon) {
        this.icon = icon;
    }

    public void animateIcon(boolean show) {
        icon.animate().alpha(show ? 1f : 0f).setDuration(show ? 100 : 0);
        icon.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }
}
