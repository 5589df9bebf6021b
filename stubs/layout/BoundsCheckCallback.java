// Stand-in for RecyclerView's ViewBoundsCheck.Callback (release-build name).
package layout;

import android.view.View;

public interface BoundsCheckCallback {
    View getChildAt(int index);

    int getParentStart();

    int getParentEnd();

    int getChildStart(View view);

    int getChildEnd(View view);
}
