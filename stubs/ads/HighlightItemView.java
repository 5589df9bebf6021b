// Stand-in for myTarget SDK: an item view that highlights while touched.
package ads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class HighlightItemView extends FrameLayout {
    public final View overlay;

    public HighlightItemView(Context context) {
        super(context);
        overlay = new View(context);
        addView(overlay);
    }
}
