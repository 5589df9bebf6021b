// Stand-in for media3 SampleQueue (release-build name).
package chunk;

public class SampleStore implements extractor.TrackSink {
}
