// Stand-in for Firebase Realtime Database: a token request (its executor and its listener).
package dispatch;

public class HttpProtocol {
    public final Object executor;
    public final Object sink;

    public HttpProtocol(Object executor, Object sink) {
        this.executor = executor;
        this.sink = sink;
    }
}
