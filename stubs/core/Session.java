// Stand-in for media3 DefaultAnalyticsCollector as its queue update sees it (release-build name).
package core;

public class Session {
    public tracking.Request request;
    public player.Store store;
}
