// Stand-in for media3 Player.Listener (release-build name): the callbacks its callers fire.
package playercommon;

import androidx.media3.common.Metadata;

import text.CaptionGroup;

/**
 * All methods are abstract here; media3's Player.Listener gives each an empty default body.
 */
public interface PlayerEventListener {
    void onTracksChanged(Object tracks);

    void onIsLoadingChanged(boolean isLoading);

    void onPlayerStateChanged(boolean playWhenReady, int playbackState);

    void onPlaybackStateChanged(int playbackState);

    void onPlayWhenReadyChanged(boolean playWhenReady, int reason);

    void onPlaybackSuppressionReasonChanged(int reason);

    void onIsPlayingChanged(boolean isPlaying);

    void onPlaybackParametersChanged(ResizeProperties parameters);

    void onPlayerErrorChanged(PlaybackError error);

    void onPlayerError(PlaybackError error);

    void onVolumeChanged(float volume);

    void onMediaMetadataChanged(MediaInfo mediaMetadata);

    void onCues(CaptionGroup cueGroup);

    void onMetadata(Metadata metadata);
}
