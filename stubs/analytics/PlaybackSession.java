// Stand-in for a media3 analytics playback session (release-build name).
package analytics;

public class PlaybackSession {
}
