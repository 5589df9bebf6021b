// Stand-in for media3 DefaultExtractorInput (release-build name): the read and peek positions over a data reader.
package probe;

import data.DataReader;

public class ProbeInput {
    public final DataReader reader;
    public long position;
    public final long length;
    public int peekOffset;

    public ProbeInput(DataReader reader, long position, long length) {
        this.reader = reader;
        this.position = position;
        this.length = length;
    }
}
