// Stand-in for ExoPlayer 2 SectionPayloadReader (release-build name).
package reader;

import extract.Output;
import timing.TimeAdjuster;

public interface SectionReader {
    void prepareSource(TimeAdjuster adjuster, Output output, TrackIds idGenerator);

    void writeSample(bytes.ByteReader data);
}
