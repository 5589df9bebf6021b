// Stand-in for WorkManager's ListenableWorker.Result.retry().
package app.work;

public final class RetryResult {
    @Override
    public String toString() {
        return "Retry";
    }
}
