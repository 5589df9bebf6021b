// Stand-in for myTarget SDK: PlaybackSession, members its callers use.
package ads;

public class PlaybackSession {
    public boolean isStopped() { return false; }
    public Object context;
    public Object events;
    public ads.SessionListener listener;
    public void stop() { }
}
