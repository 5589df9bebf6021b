// Stand-in for myTarget SDK: VideoTracker, members its callers use.
package ads;

public class VideoTracker {
    public boolean isStopped() { return false; }
    public Object context;
    public Object stats;
    public ads.PlaybackListener listener;
    public void onPause() { }
}
