// Stand-in for WorkManager's ConstraintTrackingWorker: h locks i (constraints changed) and j (the result future).
package androidx.work.impl.workers;

public class ConstraintTrackingWorker {
    public final Object h = new Object();
    public volatile boolean i;
    public Settable j;

    /** WorkManager's SettableFuture: i sets the result, k takes the result of another future. */
    public interface Settable {
        boolean i(Object value);

        boolean k(app.future.ResultFuture future);
    }
}
