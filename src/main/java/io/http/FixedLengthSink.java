/*
 * Passes body bytes straight to the owning connection's sink, with no framing. Each write is
 * checked against the byte count held by the source. Flush forwards only while open. Close writes
 * nothing. It detaches the forwarding timeout, calls a and b on the old delegate, and sets the
 * connection state to 3.
 */
package io.http;

import hi.j_2;
import hi.t_2;
import hi.x_2;

import vh.b_2;

public final class FixedLengthSink implements t_2 {
    public boolean closed;
    public final Http1Connection owner;
    public final j_2 timeout;

    public FixedLengthSink(Http1Connection connection) {
        this.owner = connection;
        this.timeout = new j_2(connection.sink.f());
    }

    @Override // hi.t_2
    public x_2 f() {
        return this.timeout;
    }

    @Override // hi.t_2
    public void g(long byteCount, hi.e_2 source) {
        // Writing after close throws IllegalStateException before any byte-count check.
        if (!(!closed)) {
            throw new IllegalStateException("closed");
        }
        long size = source.c;
        byte[] bytes = b_2.a;
        // With zero offset this reduces to byteCount < 0 or byteCount > source.c. With source.c =
        // 100, byteCount 120 or -1 throws, while 0 to 100 passes.
        if ((byteCount | 0) < 0 || 0 > size || size - 0 < byteCount) {
            throw new ArrayIndexOutOfBoundsException();
        }
        this.owner.sink.g(byteCount, source);
    }

    @Override // hi.t_2
    public void flush() {
        // After close, flush does nothing and never reaches the connection sink.
        if (this.closed) {
            return;
        }
        this.owner.sink.flush();
    }

    @Override
    public void close() {
        if (closed) {
            return;
        }
        // Unlike the chunked sink, close writes no terminator, and neither flush nor close here is
        // synchronized.
        this.closed = true;
        j_2 forwardingTimeout = this.timeout;
        x_2 delegate = forwardingTimeout.e;
        forwardingTimeout.e = x_2.d;
        delegate.a();
        delegate.b();
        this.owner.state = 3;
    }
}
