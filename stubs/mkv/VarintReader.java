// Stand-in for media3 VarintReader (release-build name): reads EBML variable-length integers.
package mkv;

import java.io.IOException;

import extractor.InputSource;

public final class VarintReader {
    private final byte[] scratch = new byte[8];
    /** The length in bytes of the last varint read. */
    public int lastLength;

    /**
     * Reads one varint: the position of the first set bit in the first byte gives the length. With
     * removeLengthMask that marker bit is cleared from the value. A first byte with no marker within
     * maximumAllowedLength bytes is malformed.
     */
    public long readUnsignedVarint(InputSource input, boolean allowEndOfInput, boolean removeLengthMask, int maximumAllowedLength)
            throws IOException {
        input.readFully(scratch, 0, 1);
        int first = scratch[0] & 0xFF;
        int length = 0;
        for (int i = 0; i < 8; i++) {
            if ((first & (0x80 >> i)) != 0) {
                length = i + 1;
                break;
            }
        }
        if (length == 0 || length > maximumAllowedLength) {
            throw media.ContainerParseException.forMalformedContainer(null, "No valid varint length mask found");
        }
        if (length > 1) {
            input.readFully(scratch, 1, length - 1);
        }
        long value = removeLengthMask ? first & ~(0x80 >> (length - 1)) : first;
        for (int i = 1; i < length; i++) {
            value = (value << 8) | (scratch[i] & 0xFF);
        }
        lastLength = length;
        return value;
    }
}
