// Stand-in for myTarget SDK: the screen and ad rectangles an MRAID creative is told.
package ads;

import android.graphics.Rect;

public class ScreenMetrics {
    public final Rect screenRect = new Rect();
    public final Rect maxSizeRect = new Rect();
    public final Rect currentRect = new Rect();
    public final Rect defaultRect = new Rect();
}
