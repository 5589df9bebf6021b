// Stand-in for myTarget SDK: binds loaded images to image views.
package ads;

import android.graphics.Bitmap;
import android.widget.ImageView;
import java.util.WeakHashMap;

public class ImageBinder {
    public static final WeakHashMap<ImageView, Object> boundImages = new WeakHashMap<>();
    public kotlin.Pair<Object, Object> pendingLoad;

    public static void applyBitmap(Bitmap bitmap, ImageView view) {
        view.setImageBitmap(bitmap);
    }
}
