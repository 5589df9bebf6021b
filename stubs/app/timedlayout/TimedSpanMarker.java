// Stand-in for the ExoPlayer 2 span marking text to drop from a cue (release-build name).
package app.timedlayout;

public final class TimedSpanMarker {
}
