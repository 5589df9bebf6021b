// Stand-in for Firebase Realtime Database: hands a token (kind 0) or an error (kind 1) to its listener.
package delivery;

public class DeliveryTask implements Runnable {
    private final results.ResultSink sink;
    private final String message;
    private final int kind;

    public DeliveryTask(results.ResultSink sink, String message, int kind) {
        this.sink = sink;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0)
            sink.onSuccess(message);
        else
            sink.onError(message);
    }
}
