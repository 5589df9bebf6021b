// Stand-in for Okio's Buffer (release-build name): bytes in memory, c is the byte count. It is a
// sink (writes append) and a source (e(byteCount, sink) moves bytes out from the front).
package hi;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class e_2 implements f_2 {
    public long c;
    private byte[] data = new byte[64];

    public void write(byte[] bytes, int offset, int count) {
        int size = (int) c;
        if (size + count > data.length) {
            data = Arrays.copyOf(data, Math.max(data.length * 2, size + count));
        }
        System.arraycopy(bytes, offset, data, size, count);
        c = size + count;
    }

    /** Removes count bytes from the front and returns them. */
    public byte[] take(int count) {
        if (count > c) {
            throw new IllegalArgumentException("size " + c + " < " + count);
        }
        byte[] out = Arrays.copyOf(data, count);
        System.arraycopy(data, count, data, 0, (int) c - count);
        c -= count;
        return out;
    }

    /** Writes the low byte of b. */
    public e_2 w(int b) {
        write(new byte[]{(byte) b}, 0, 1);
        return this;
    }

    /** Removes byteCount bytes from the front and returns them. */
    public byte[] n(long byteCount) throws java.io.EOFException {
        if (byteCount > c) {
            throw new java.io.EOFException();
        }
        return take((int) byteCount);
    }

    @Override
    public f_2 p(long value) {
        byte[] digits = Long.toHexString(value).getBytes(StandardCharsets.US_ASCII);
        write(digits, 0, digits.length);
        return this;
    }

    @Override
    public f_2 m(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        write(bytes, 0, bytes.length);
        return this;
    }

    @Override
    public void g(long byteCount, e_2 source) {
        byte[] bytes = source.take((int) byteCount);
        write(bytes, 0, bytes.length);
    }

    /** Reads up to byteCount bytes into sink; -1 when this buffer is empty. */
    public long e(long byteCount, e_2 sink) {
        if (c == 0) {
            return -1L;
        }
        long count = Math.min(byteCount, c);
        sink.g(count, this);
        return count;
    }

    @Override
    public x_2 f() {
        return x_2.d;
    }

    @Override
    public void flush() {
    }

    @Override
    public void close() {
    }
}
