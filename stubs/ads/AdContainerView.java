// Stand-in for myTarget SDK: the view a fullscreen ad is shown in.
package ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdContainerView extends FrameLayout {
    public AdContainerView(Context context) {
        super(context);
    }
}
