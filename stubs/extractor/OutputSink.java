// Stand-in for media3 ExtractorOutput (release-build name).
package extractor;

public interface OutputSink {
}
