// Stand-in for Firebase Realtime Database: runs a websocket event for its handler.
package workers;

public class TaskRunnable implements Runnable {
    private final int kind;
    private final Object handler;
    private final websocket.SocketEvent event;

    public TaskRunnable(int kind, Object handler, websocket.SocketEvent event, boolean unused) {
        this.kind = kind;
        this.handler = handler;
        this.event = event;
    }

    @Override
    public void run() {
        event.fire(handler);
    }
}
