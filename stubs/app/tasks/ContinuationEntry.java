// Stand-in for Play services Tasks: a continueWithTask entry; the returned task's outcome completes the source.
package app.tasks;

public class ContinuationEntry implements FailureListener, SuccessListener, tasks.CanceledListener {
    public final TaskSource source;
    public final TaskContinuation continuation;

    public ContinuationEntry(TaskContinuation continuation, TaskSource source) {
        this.continuation = continuation;
        this.source = source;
    }

    @Override
    public void onFailure(Exception e) {
        source.setException(e);
    }

    @Override
    public void onSuccess(Object result) {
        source.setResult(result);
    }

    @Override
    public void onCanceled() {
        source.setCanceled();
    }
}
