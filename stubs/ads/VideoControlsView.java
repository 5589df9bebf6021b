// Stand-in for myTarget SDK: the controls of a video ad.
package ads;

public class VideoControlsView {
    public Object listener;
    public boolean playing;
    public boolean paused;

    public boolean isPlaying() {
        return playing;
    }

    public boolean isPaused() {
        return paused;
    }
}
