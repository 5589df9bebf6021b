/*
 * Cancels a posted Runnable. dispose removes every pending post of the task from the owner's
 * Handler queue; a run already in progress or finished is not affected.
 */
package app.thread;

import async.RemovableHandle;

public final class HandlerCallbackDisposable implements RemovableHandle {
    public final HandlerOwner owner;
    public final Runnable task;

    public HandlerCallbackDisposable(HandlerOwner handlerOwner, Runnable taskRunnable) {
        this.owner = handlerOwner;
        this.task = taskRunnable;
    }

    @Override
    public final void dispose() {
        Runnable task = this.task;
        this.owner.handler.removeCallbacks(task);
    }
}
