// Stand-in for media3 AnalyticsListener.EventTime (release-build name).
package analytics;

public final class AnalyticsEventTime {
    public final long realtimeMs;

    public AnalyticsEventTime(long realtimeMs) {
        this.realtimeMs = realtimeMs;
    }
}
