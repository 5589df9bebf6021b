// Stand-in for myTarget SDK: a native ad layout with its content and overlay.
package ads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class AdLayout {
    public Overlay overlay;
    public View contentView;

    // The overlay shown over the content; updateViews takes the views it tracks from index on.
    public static class Overlay extends FrameLayout {
        public View[] trackedViews = new View[0];

        public Overlay(Context context) {
            super(context);
        }

        public void updateViews(int index, View[] views) {
            View[] next = new View[index + views.length];
            System.arraycopy(trackedViews, 0, next, 0, Math.min(index, trackedViews.length));
            System.arraycopy(views, 0, next, index, views.length);
            trackedViews = next;
        }
    }
}
