// Stand-in for media3 PlaybackStatsListener totals (release-build name).
package analytics;

import playercommon.PlaybackError;

public class MetricsCollector implements AnalyticsEventListener {
    public PlaybackError pendingError;
    public long droppedFrames;
    public long playedFrames;
    public int loadErrorDataType;
}
