// Stand-in for myTarget SDK: listener of a video ad's controls.
package ads;

public class VideoControlsListener {
    public VideoPresenter presenter;

    public void start() {
    }
}
