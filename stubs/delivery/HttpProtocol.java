// Stand-in for Firebase Realtime Database: a token request (its executor and its listener).
package delivery;

public class HttpProtocol {
    public final Object executor;
    public final Object resultSink;

    public HttpProtocol(Object executor, Object resultSink) {
        this.executor = executor;
        this.resultSink = resultSink;
    }
}
