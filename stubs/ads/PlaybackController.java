// Stand-in for myTarget SDK: the playback of a card's video.
package ads;

public interface PlaybackController {
    void stop();
}
