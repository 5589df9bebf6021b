// Stand-in for ExoPlayer 2 ParsableByteArray (release-build name): bytes left to read.
package bytes;

public class ByteReader {
    public byte[] data = new byte[0];
    public int position;
    public int limit;

    public int bytesLeft() {
        return limit - position;
    }
}
