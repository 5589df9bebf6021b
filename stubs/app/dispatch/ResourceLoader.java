// Stand-in for media3 PlayerMessage (release-build name): a message for a target, marked processed once delivered.
package app.dispatch;

public class ResourceLoader {
    public final Target handler;
    public final int messageType;
    public final Object payload;
    public boolean processed;

    public ResourceLoader(Target handler, int messageType, Object payload) {
        this.handler = handler;
        this.messageType = messageType;
        this.payload = payload;
    }

    public synchronized void markProcessed(boolean isDelivered) {
        processed = true;
        notifyAll();
    }

    public interface Target {
        void handleMessage(int messageType, Object payload) throws PlayerFailureException;
    }
}
