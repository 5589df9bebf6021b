// Stand-in for media3 DiscardingTrackOutput (release-build name).
package extractor;

public final class DummyTrackSink implements TrackSink {
}
