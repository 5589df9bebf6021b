/*
 * Reads a chunked body through AbstractSource's read, passing at most 8192 bytes per call. It
 * records end of input once, so later reads return -1 and a later close skips endOfInput.
 */
package io.http;

public final class ChunkedSource extends AbstractSource {
    public boolean eof;

    public ChunkedSource(Http1Connection connection) {
        super(connection);
    }

    @Override
    public long e(long byteCount, hi.e_2 sink) {
        // The closed check comes before the eof check, so reading after close throws even when the
        // body is already finished.
        if (!(!closed)) {
            throw new IllegalStateException("closed");
        }
        if (this.eof) {
            return -1L;
        }
        // Reads at most 8192 bytes per call, and never more than `byteCount`.
        long read = super.e(Math.min(byteCount, 8192L), sink);
        if (read != -1) {
            return read;
        }
        // eof is set before endOfInput runs, so later reads return -1 and close does not call
        // endOfInput a second time.
        this.eof = true;
        endOfInput();
        return -1L;
    }

    @Override
    public void close() {
        if (this.closed) {
            return;
        }
        // Closing before the body is exhausted still calls endOfInput exactly once.
        if (!this.eof) {
            endOfInput();
        }
        this.closed = true;
    }
}
