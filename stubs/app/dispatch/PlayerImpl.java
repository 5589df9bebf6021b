// Stand-in for media3 ExoPlayerImpl (release-build name): the state an applied update changes.
package app.dispatch;

import java.util.ArrayList;
import java.util.List;

import app.media.Timeline;

public class PlayerImpl {
    public int pendingOperationAcks;
    public boolean pendingDiscontinuity;
    public int pendingDiscontinuityReason;
    public PlaybackInfo playbackInfo;
    public int maskingWindowIndex = -1;
    public long maskingWindowPositionMs;
    public final List<Object> mediaSourceHolders = new ArrayList<>();
    public final Timeline.Period period = new Timeline.Period();

    public void updatePlaybackInfo(PlaybackInfo playbackInfo, int timelineChangeReason, boolean positionDiscontinuity,
            int discontinuityReason, long discontinuityPositionUs) {
        // Stores the info only, whereas ExoPlayerImpl also notifies its listeners of changes.
        this.playbackInfo = playbackInfo;
    }
}
