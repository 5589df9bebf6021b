// Stand-in for Firebase Realtime Database: PersistentConnection. The in-memory database needs no server: the connection never opens, and writes sent to it go nowhere.
package app.tasks;

import java.util.List;

public class SyncConnection {
    public final connection.ConnectionParams params;
    public final Object headers;
    public final Object delegate;
    public Object idleTask;
    public long lastActivityTime = System.currentTimeMillis();
    private String interruptReason;

    public SyncConnection(connection.ConnectionParams params, Object headers, Object delegate) {
        this.params = params;
        this.headers = headers;
        this.delegate = delegate;
    }

    public void initialize() {
    }

    public void interrupt(String reason) {
        interruptReason = reason;
    }

    public boolean isIdle() {
        return true;
    }

    public void scheduleIdleCheck() {
    }

    public void sendWrite(String action, List<String> path, Object data, String hash, Object onComplete) {
        lastActivityTime = System.currentTimeMillis();
    }
}
