// Stand-in for myTarget SDK: the star-rating view of a banner.
package app.rating;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

public class RatingStarsView extends View {
    public static final Paint PAINT = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int starSize;
    public float starPadding;
    public float rating;
    public Bitmap bitmap;
    public boolean dirty;

    public RatingStarsView(Context context) {
        super(context);
    }

    public Path createStarsPath(int radius, int left, int count) {
        Path path = new Path();
        float step = radius * 2 + starPadding;
        for (int i = 0; i < count; i++) {
            float cx = left + radius + i * step;
            for (int p = 0; p < 10; p++) {
                double angle = Math.PI / 5 * p - Math.PI / 2;
                float r = p % 2 == 0 ? radius : radius * 0.4f;
                float x = cx + (float) (r * Math.cos(angle));
                float y = radius + (float) (r * Math.sin(angle));
                if (p == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            path.close();
        }
        return path;
    }
}
