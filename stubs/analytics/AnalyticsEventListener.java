// Stand-in for media3 AnalyticsListener (release-build name).
package analytics;

public interface AnalyticsEventListener {
}
