// Stand-in for ExoPlayer 2 TrackOutput (release-build name).
package extract;

import bytes.ByteReader;
import media.MediaFormat;

public interface TrackSink {
    void format(MediaFormat format);

    void sampleData(int length, ByteReader data);

    void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData);
}
