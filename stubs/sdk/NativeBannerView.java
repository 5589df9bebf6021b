// Stand-in for myTarget SDK: the view of a native banner.
package sdk;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeBannerView extends FrameLayout {
    public NativeBannerView(Context context) {
        super(context);
    }
}
