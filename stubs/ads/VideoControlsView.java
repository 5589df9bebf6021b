// Stand-in for myTarget SDK: VideoControlsView, members its callers use.
package ads;

public class VideoControlsView {
    public ads.VideoControlsListener listener;
    public boolean isPlaying() { return false; }
    public boolean isPaused() { return false; }
}
