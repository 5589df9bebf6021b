// Stand-in for media3's program-stream pack header reading (release-build name): the system clock reference.
package ts;

import util.ByteReader;

public final class PsTimestamps {
    private PsTimestamps() {}

    /**
     * Reads the 33-bit SCR base (90 kHz units) of an MPEG-2 pack header that starts at the reader's
     * position, leaving the position where it was; C.TIME_UNSET when the bytes are short or the
     * marker bits are wrong.
     */
    public static long readScr(ByteReader reader) {
        if (reader.bytesLeft() < 9) {
            return -9223372036854775807L;
        }
        byte[] d = reader.data;
        int p = reader.position;
        // '01', SCR[32..30], marker, SCR[29..15], marker, SCR[14..0], marker, extension, marker.
        boolean markers = (d[p] & 0xC4) == 0x44 && (d[p + 2] & 0x04) != 0 && (d[p + 4] & 0x04) != 0
                && (d[p + 5] & 0x01) != 0 && (d[p + 8] & 0x03) == 0x03;
        if (!markers) {
            return -9223372036854775807L;
        }
        long bits = 0;
        for (int i = 0; i < 5; i++) {
            bits = (bits << 8) | (d[p + i] & 0xFF);
        }
        // bits holds 40 bits: 2 prefix, 3 high, 1 marker, 15 middle, 1 marker, 15 low, 1 marker, 2 of the extension.
        long high = (bits >> 35) & 0x7;
        long middle = (bits >> 19) & 0x7FFF;
        long low = (bits >> 3) & 0x7FFF;
        return (high << 30) | (middle << 15) | low;
    }
}
