// Stand-in for myTarget SDK: the tracker of a video ad's playback.
package ads;

import android.content.Context;

public class VideoTracker {
    public Context context;
    public Object stats;
    public PlaybackListener listener;
    public boolean stopped;

    public boolean isStopped() {
        return stopped;
    }

    public void onPause() {
    }
}
