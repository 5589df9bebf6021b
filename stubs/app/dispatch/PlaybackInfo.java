// Stand-in for media3 PlaybackInfo as the player applies it (release-build name).
package app.dispatch;

import app.media.Timeline;
import app.source.MediaPeriodId;

public class PlaybackInfo {
    public Timeline timeline;
    public MediaPeriodId periodId;
    public long discontinuityStartPositionUs;
    public long positionUs;
}
