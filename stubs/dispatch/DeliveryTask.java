// Stand-in for Firebase Realtime Database: hands a token (kind 0) or an error (kind 1) to its listener.
package dispatch;

public class DeliveryTask extends delivery.DeliveryTask {
    public DeliveryTask(sinks.ResultSink sink, String message, int kind) {
        super(sink, message, kind);
    }
}
