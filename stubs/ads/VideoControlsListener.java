// Stand-in for myTarget SDK: VideoControlsListener, members its callers use.
package ads;

public class VideoControlsListener {
    public void start() { }
    public ads.VideoPresenter presenter;
}
