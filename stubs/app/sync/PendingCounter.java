// Stand-in for Play services Tasks: the countdown behind Tasks.whenAll; completes its task when the count reaches zero.
package app.sync;

public class PendingCounter extends tasks.TaskSource {
    public final Object lock = new Object();
    public boolean closed;
    public long pendingCount;

    public PendingCounter(long pendingCount) {
        this.pendingCount = pendingCount;
    }

    public void fail(Exception e) {
        closed = true;
        setException(e);
    }

    public void complete() {
        closed = true;
        setResult(null);
    }
}
