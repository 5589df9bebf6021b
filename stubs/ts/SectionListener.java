// Stand-in for media3 SectionPayloadReader (release-build name).
package ts;

import core.TrackIds;
import extractor.OutputSink;
import util.ByteReader;
import util.TimeAdjuster;

public interface SectionListener {
    void initialize(TimeAdjuster adjuster, OutputSink output, TrackIds idGenerator);

    void parseProgramStream(ByteReader buffer);
}
