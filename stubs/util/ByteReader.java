// Stand-in for media3 ParsableByteArray (release-build name): a byte array read from a position up to a limit.
package util;

public class ByteReader {
    public byte[] data;
    public int position;
    public int limit;

    public ByteReader() {
        this.data = ByteArrays.EMPTY;
    }

    /** Takes data as the contents, readable up to limit, from position 0. */
    public void resetData(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    /** Makes room for size bytes, readable from position 0. */
    public void resetToSize(int size) {
        resetData(size, data.length < size ? new byte[size] : data);
    }

    public void reset(int limit) {
        resetToSize(limit);
    }

    public int bytesLeft() {
        return limit - position;
    }

    public void setPosition(int position) {
        if (position < 0 || position > limit) {
            throw new IllegalArgumentException();
        }
        this.position = position;
    }

    public void skipBytes(int count) {
        setPosition(position + count);
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }

    public long readUnsignedInt() {
        return ((long) readUnsignedShort() << 16) | readUnsignedShort();
    }

    /** Copies length bytes into target from its offset. */
    public void readBytes(int offset, byte[] target, int length) {
        System.arraycopy(data, position, target, offset, length);
        position += length;
    }
}
