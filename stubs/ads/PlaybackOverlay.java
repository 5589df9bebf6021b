// Stand-in for myTarget SDK: PlaybackOverlay, members its callers use.
package ads;

public class PlaybackOverlay {
    public void hide() { }
    public ads.PlaybackPresenter presenter;
}
