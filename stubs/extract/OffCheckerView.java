// Stand-in for ExoPlayer 2 SampleStream (release-build name).
package extract;

import java.io.IOException;

public interface OffCheckerView {
    boolean isReady();

    void checkError() throws IOException;

    int read(elmelio.narde.util.TaggedHandler formatHolder, decoder.AnimatedPiece buffer, int readFlags);

    int skip(long positionUs);
}
