// Stand-in for media3 ExtractorOutput (release-build name).
package playback;

public interface ExtractorSink {
}
