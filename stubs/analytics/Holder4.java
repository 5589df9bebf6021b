// Stand-in for ExoPlayer 2 AnalyticsCollector as its queue update sees it (release-build name).
package analytics;

public class Holder4 {
    public tracking.Request request;
    public playback.Registry registry;
}
