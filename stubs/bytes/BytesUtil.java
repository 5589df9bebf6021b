// Stand-in for a media3 byte helper (release-build name): big-endian ints in a byte array.
package bytes;

public final class BytesUtil {
    private BytesUtil() {}

    public static int readIntAt(int position, byte[] data) {
        return ((data[position] & 0xFF) << 24) | ((data[position + 1] & 0xFF) << 16)
                | ((data[position + 2] & 0xFF) << 8) | (data[position + 3] & 0xFF);
    }
}
