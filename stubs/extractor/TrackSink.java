// Stand-in for media3 TrackOutput (release-build name).
package extractor;

public interface TrackSink {
}
