// Stand-in for media3 Extractor (release-build name).
package probe;

import java.io.IOException;

import playback.ExtractorSink;

public interface ProbeExtractor {
    boolean sniff(ProbeInput input) throws IOException;

    Object implementation();

    void init(ExtractorSink output);
}
