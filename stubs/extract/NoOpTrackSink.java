// Stand-in for ExoPlayer 2 DummyTrackOutput (release-build name): skips the data it is given.
package extract;

import bytes.ByteReader;
import media.MediaFormat;

public final class NoOpTrackSink implements TrackSink {
    @Override
    public void format(MediaFormat format) {
    }

    @Override
    public void sampleData(int length, ByteReader data) {
        data.position += length;
    }

    @Override
    public void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData) {
    }
}
