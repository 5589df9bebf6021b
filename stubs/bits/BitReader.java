// Stand-in for media3 ParsableBitArray (release-build name): reads bit fields, most significant bit first.
package bits;

public class BitReader {
    public byte[] data;
    public int limit;
    private int bitPosition;

    /** The last two arguments are the release build's default-argument mask and filler; they carry nothing. */
    public BitReader(byte[] data, int limit, int defaultsMask, byte unused) {
        this.data = data;
        this.limit = limit;
    }

    public void setPosition(int bytePosition) {
        bitPosition = bytePosition * 8;
    }

    public void skipBits(int count) {
        bitPosition += count;
    }

    public int readBits(int count) {
        int value = 0;
        for (int i = 0; i < count; i++, bitPosition++) {
            int bit = (data[bitPosition >> 3] >> (7 - (bitPosition & 7))) & 1;
            value = (value << 1) | bit;
        }
        return value;
    }
}
