/*
 * Writes a body in HTTP/1.1 chunked transfer coding onto the owning connection's sink. Each
 * nonempty write becomes one chunk. Closing appends the zero-length terminating chunk. The timeout
 * wraps the connection sink's own timeout. Close swaps the wrapped one for x_2.d, then calls a and
 * b on the old one. Finally it sets the connection state to 3.
 */
package io.http;

import hi.j_2;
import hi.t_2;
import hi.x_2;

public final class ChunkedSink implements t_2 {
    public boolean closed;
    public final Http1Connection owner;
    public final j_2 timeout;

    public ChunkedSink(Http1Connection connection) {
        this.owner = connection;
        this.timeout = new j_2(connection.sink.f());
    }

    @Override // hi.t_2
    public x_2 f() {
        return this.timeout;
    }

    @Override // hi.t_2
    public void g(long byteCount, hi.e_2 source) {
        hi.f_2 sink = this.owner.sink;
        // Writing after close throws IllegalStateException. A zero-byte write returns without
        // output, since an empty chunk would end the body early.
        if (!(!closed)) {
            throw new IllegalStateException("closed");
        }
        if (!(byteCount != 0)) {
            return;
        }
        // Chunk size line, chunk data, trailing line break
        sink.p(byteCount);
        sink.m("\r\n");
        sink.g(byteCount, source);
        sink.m("\r\n");
    }

    @Override
    public synchronized void flush() {
        // Flushing after close is a silent no-op.
        if (this.closed) {
            return;
        } else {
            this.owner.sink.flush();
            return;
        }
    }

    @Override
    public synchronized void close() {
        // Close is idempotent, so the terminator is written at most once.
        if (this.closed) {
            return;
        }
        this.closed = true;
        // Zero-length chunk terminates the body
        this.owner.sink.m("0\r\n\r\n");
        j_2 forwardingTimeout = this.timeout;
        // The previous delegate is captured before the swap so that a and b still run on it after
        // the wrapper is detached.
        x_2 delegate = forwardingTimeout.e;
        forwardingTimeout.e = x_2.d;
        delegate.a();
        delegate.b();
        // The state changes only after the terminator is queued on the sink.
        this.owner.state = 3;
    }
}
