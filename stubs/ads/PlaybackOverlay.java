// Stand-in for myTarget SDK: the overlay over a playing video ad.
package ads;

public class PlaybackOverlay {
    public PlaybackPresenter presenter;

    public void hide() {
    }
}
