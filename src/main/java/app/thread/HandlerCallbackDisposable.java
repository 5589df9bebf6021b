package app.thread;

import async.RemovableHandle;
import async.TaskRunnable;

public final class HandlerCallbackDisposable implements RemovableHandle {
    public final HandlerOwner owner;
    public final TaskRunnable task;

    public HandlerCallbackDisposable(HandlerOwner handlerOwner, TaskRunnable taskRunnable) {
        this.owner = handlerOwner;
        this.task = taskRunnable;
    }

    @Override
    public final void dispose() {
        // removeCallbacks matches the exact task instance, so this must be the same object that
        // was posted.
        TaskRunnable task = this.task;
        this.owner.handler.removeCallbacks(task);
    }
}
