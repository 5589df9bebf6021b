// Stand-in for media3 Extractor (release-build name).
package extractor;

public interface StreamExtractor {
}
