// Stand-in for RecyclerView.LayoutParams as built into the ad SDK (release-build name).
package e4;

import android.view.ViewGroup;

public class ListItemLayoutParams extends ViewGroup.MarginLayoutParams {
    public ListItemLayoutParams(int width, int height) {
        super(width, height);
    }
}
