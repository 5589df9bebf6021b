// Stand-in for recyclerview's RecyclerView.LayoutParams.
package layout;

import android.view.ViewGroup;

/**
 * Unlike RecyclerView's, tracks no view holder or insets.
 */
public class ItemLayoutParams extends ViewGroup.MarginLayoutParams {
    public ItemLayoutParams(int width, int height) {
        super(width, height);
    }
}
