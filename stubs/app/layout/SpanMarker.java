// Stand-in for the media3 span marking text to drop from a cue (release-build name).
package app.layout;

public final class SpanMarker {
}
