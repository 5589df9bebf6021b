// Stand-in for myTarget SDK: ScreenMetrics, members its callers use.
package ads;

public class ScreenMetrics {
    public android.graphics.Rect screenRect;
    public android.graphics.Rect maxSizeRect;
    public android.graphics.Rect currentRect;
    public android.graphics.Rect defaultRect;
}
