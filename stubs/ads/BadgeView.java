// Stand-in for myTarget SDK: the badge view of a banner.
package ads;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

public class BadgeView extends ImageView {
    public BadgeView(Context context) {
        super(context);
    }

    public void setBitmap(Bitmap bitmap, boolean visible) {
        setImageBitmap(bitmap);
        setVisibility(visible ? VISIBLE : GONE);
    }
}
