// Stand-in for myTarget SDK: PlaybackPresenter, members its callers use.
package ads;

public class PlaybackPresenter {
    public ads.DelayedMove move;
    public ads.PlaybackSession session;
    public boolean started;
    public void resume() { }
    public Object attach(android.content.Context a0) { return null; }
}
