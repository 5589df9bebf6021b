/*
 * Reports one part of a PlaybackState to a PlayerEventListener, chosen by eventType. Types 0 to 8
 * each call a matching listener method with the matching state field. Type 8 reports the error
 * through onPlayerErrorChanged, and any other type passes that same error to onPlayerError. The
 * listener is cast without checking.
 */
package app.dispatch;

import playercommon.PlayerEventListener;
import playerutil.ListenerEvent;

public final class PlayerEventInvoker implements ListenerEvent {
    public final PlaybackState target;
    public final int eventType;

    public PlayerEventInvoker(PlaybackState playbackState, int eventType) {
        this.eventType = eventType;
        this.target = playbackState;
    }

    @Override
    public final void invoke(Object obj) {
        int eventType = this.eventType;
        PlayerEventListener listener = (PlayerEventListener) obj;
        switch (eventType) {
            case 0:
                listener.onTracksChanged(this.target.trackSelectorResult.tracks);
                return;
            case 1:
                PlaybackState playbackState = this.target;
                boolean isLoading = playbackState.isLoading;
                // Throws NullPointerException for a null listener before the callback; the local
                // isLoading copy is not used.
                listener.getClass();
                listener.onIsLoadingChanged(playbackState.isLoading);
                return;
            case 2:
                PlaybackState playbackState2 = this.target;
                // Both arguments come from the same snapshot, so playWhenReady and state are
                // reported as a consistent pair.
                listener.onPlayerStateChanged(playbackState2.playWhenReady, playbackState2.playbackState);
                return;
            case 3:
                listener.onPlaybackStateChanged(this.target.playbackState);
                return;
            case 4:
                PlaybackState playbackState3 = this.target;
                listener.onPlayWhenReadyChanged(playbackState3.playWhenReady, playbackState3.playWhenReadyReason);
                return;
            case 5:
                listener.onPlaybackSuppressionReasonChanged(this.target.suppressionReason);
                return;
            case 6:
                // isPlaying is computed by the state at call time rather than read from a stored
                // field.
                listener.onIsPlayingChanged(this.target.isPlaying());
                return;
            case 7:
                listener.onPlaybackParametersChanged(this.target.playbackParameters);
                return;
            case 8:
                listener.onPlayerErrorChanged(this.target.error);
                return;
            default:
                listener.onPlayerError(this.target.error);
                return;
        }
    }
}
