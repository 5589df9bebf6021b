// Stand-in for myTarget SDK: the playback of a card's video.
package ads;

public interface PlaybackController {
    void stop();

    void setActive(boolean active);

    void refresh();
}
