// Stand-in for myTarget SDK: VideoPresenter, members its callers use.
package ads;

public class VideoPresenter {
    public ads.DelayedMove player;
    public ads.VideoTracker tracker;
    public boolean completed;
    public void resume() { }
    public boolean started;
    public Object updateState(android.content.Context a0) { return null; }
}
