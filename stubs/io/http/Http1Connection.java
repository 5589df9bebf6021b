// Stand-in for OkHttp's Http1ExchangeCodec: the connection's source and sink and the codec state
// (3 reading the response headers, 5 reading the response body, 6 closed).
package io.http;

public final class Http1Connection {
    public final hi.e_2 source;
    public final hi.f_2 sink;
    public int state;

    public Http1Connection(hi.e_2 source, hi.f_2 sink) {
        this.source = source;
        this.sink = sink;
    }
}
