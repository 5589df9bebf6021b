// Stand-in for RecyclerView's ViewBoundsCheck.Callback.
package e4;

import android.view.View;

public interface BoundsCallback {
    View getChildViewAt(int index);

    int getStartPadding();

    int getRecyclerEnd();

    int getDecoratedTopWithMargin(View child);

    int getDecoratedEndWithMargin(View child);
}
