// Stand-in for media3 PlaybackInfo (release-build name): the player state its listeners read.
package app.dispatch;

import playercommon.PlaybackError;
import playercommon.ResizeProperties;

public class PlaybackState {
    public int playbackState;
    public PlaybackError error;
    public boolean isLoading;
    public SelectorResult trackSelectorResult;
    public boolean playWhenReady;
    public int playWhenReadyReason;
    public int suppressionReason;
    public ResizeProperties playbackParameters;

    /** Playing means ready, set to play and not suppressed. */
    public boolean isPlaying() {
        return playbackState == 3 && playWhenReady && suppressionReason == 0;
    }

    public static final class SelectorResult {
        public Object tracks;
    }
}
