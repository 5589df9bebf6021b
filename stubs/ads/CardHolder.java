// Stand-in for myTarget SDK: the holder of a banner card (its view, banner, renderer and playback).
package ads;

import android.view.View;

public class CardHolder {
    public View view;
    public Object banner;
    public Renderer renderer;

    // Draws a banner into the card's view.
    public interface Renderer {
        void render(Object banner, android.content.Context context);
    }
    public PlaybackController controller;
    public boolean expanded;
    public boolean active;

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public Object listener;

    public void setListener(Object listener) {
        this.listener = listener;
    }

    public void reset() {
        expanded = false;
        active = false;
    }

    // Set when the card's content changed and its view waits to be redrawn.
    public boolean dirty;

    public void update() {
        if (view != null) {
            view.invalidate();
        }
    }
}
