// Stand-in for media3 BinarySearchSeeker.TimestampSeeker (release-build name).
package extractor;

import java.io.IOException;

public interface ScrSeeker {
    SeekResult readSyncFrame(InputReader input, long targetTimestamp) throws IOException;

    void sendPadding();
}
