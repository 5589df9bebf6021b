// Stand-in for myTarget SDK: the holder of a banner card (its view, banner, renderer and playback).
package ads;

import android.view.View;

public class CardHolder {
    public View view;
    public Object banner;
    public Object renderer;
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
}
