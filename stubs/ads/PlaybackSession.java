// Stand-in for myTarget SDK: the tracking session of a video ad's playback.
package ads;

import android.content.Context;

public class PlaybackSession {
    public Context context;
    public Object events;
    public SessionListener listener;
    public boolean stopped;

    public boolean isStopped() {
        return stopped;
    }

    public void stop() {
        stopped = true;
    }
}
