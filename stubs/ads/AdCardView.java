// Stand-in for myTarget SDK: the card view of a fullscreen banner layout.
package ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdCardView extends FrameLayout {
    public AdCardView(Context context) {
        super(context);
    }
}
