// Stand-in for OkHttp's Http1ExchangeCodec.AbstractSource: reads the response body from the
// connection; endOfInput closes the codec once the body is done.
package io.http;

import java.io.Closeable;

public abstract class AbstractSource implements Closeable {
    public final Http1Connection connection;
    public boolean closed;

    public AbstractSource(Http1Connection connection) {
        this.connection = connection;
    }

    public long e(long byteCount, hi.e_2 sink) {
        return connection.source.e(byteCount, sink);
    }

    public final void endOfInput() {
        if (connection.state == 6) {
            return;
        }
        if (connection.state != 5) {
            throw new IllegalStateException("state: " + connection.state);
        }
        connection.state = 6;
    }

    @Override
    public abstract void close();
}
