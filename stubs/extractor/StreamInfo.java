// Stand-in for media3 FlacStreamMetadata (release-build name): sample rate and sample count.
package extractor;

public class StreamInfo {
    public int sampleRate;
    public long totalSamples;
}
