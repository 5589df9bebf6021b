// Stand-in for Play services Tasks: Task. A task completes once with a result, an exception or as
// cancelled; listeners run on their executor (the main looper by default) with that outcome.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import tasks.CanceledListener;
import tasks.CompleteListener;
import tasks.FailureListener;
import tasks.TaskContinuation;

public abstract class Task<TResult> {
    private boolean complete;
    private boolean canceled;
    private TResult result;
    private Exception exception;
    private final List<Runnable> pending = new ArrayList<>();

    // Completes the task; a task already complete keeps its outcome.
    public final void complete(TResult result, Exception exception, boolean canceled) {
        List<Runnable> calls;
        synchronized (pending) {
            // A second completion is ignored without error, as Play services' trySetResult does;
            // TaskCompletionSource.setResult throws DuplicateTaskCompletionException when the task
            // is already complete.
            if (complete)
                return;
            complete = true;
            this.result = result;
            this.exception = exception;
            this.canceled = canceled;
            calls = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable call : calls)
            call.run();
    }

    private Task<TResult> whenComplete(final Executor executor, final Runnable call) {
        Runnable posted = new Runnable() {
            @Override
            public void run() {
                executor.execute(call);
            }
        };
        synchronized (pending) {
            if (!complete) {
                pending.add(posted);
                return this;
            }
        }
        posted.run();
        return this;
    }

    public boolean isComplete() {
        synchronized (pending) {
            return complete;
        }
    }

    public boolean isCanceled() {
        synchronized (pending) {
            return canceled;
        }
    }

    public boolean isSuccessful() {
        synchronized (pending) {
            return complete && !canceled && exception == null;
        }
    }

    public TResult getResult() {
        synchronized (pending) {
            if (!complete)
                throw new IllegalStateException("Task is not yet complete");
            // Play services throws CancellationException here, a subclass of
            // IllegalStateException; this stub throws a plain IllegalStateException, so a catch of
            // CancellationException never sees it.
            if (canceled)
                throw new IllegalStateException("Task is already canceled.");
            if (exception != null)
                throw new app.tasks.ExecutionFailure(exception);
            return result;
        }
    }

    public Exception getException() {
        synchronized (pending) {
            return exception;
        }
    }

    public Task<TResult> addOnCompleteListener(final CompleteListener listener) {
        return addOnCompleteListener(ha.i_2.a, listener);
    }

    public Task<TResult> addOnCompleteListener(Executor executor, final CompleteListener listener) {
        return whenComplete(executor, new Runnable() {
            @Override
            public void run() {
                listener.onComplete(Task.this);
            }
        });
    }

    public Task<TResult> addOnSuccessListener(Executor executor, final ha.f_2 listener) {
        return whenComplete(executor, new Runnable() {
            @Override
            public void run() {
                if (isSuccessful())
                    listener.onSuccess(result);
            }
        });
    }

    public Task<TResult> addOnSuccessListener(ha.f_2 listener) {
        return addOnSuccessListener(ha.i_2.a, listener);
    }

    public Task<TResult> addOnFailureListener(Executor executor, final FailureListener listener) {
        return whenComplete(executor, new Runnable() {
            @Override
            public void run() {
                Exception e = getException();
                if (e != null)
                    listener.onFailure(e);
            }
        });
    }

    public Task<TResult> addOnFailureListener(FailureListener listener) {
        return addOnFailureListener(ha.i_2.a, listener);
    }

    public Task<TResult> addOnCanceledListener(Executor executor, final CanceledListener listener) {
        return whenComplete(executor, new Runnable() {
            @Override
            public void run() {
                if (isCanceled())
                    listener.onCanceled();
            }
        });
    }

    public Task continueWith(Executor executor, final TaskContinuation continuation) {
        final app.tasks.TaskImpl<Object> next = new app.tasks.TaskImpl<>();
        whenComplete(executor, new Runnable() {
            @Override
            public void run() {
                try {
                    next.complete(continuation.then(Task.this), null, false);
                } catch (Exception e) {
                    // Any exception from the continuation becomes next's exception as it was
                    // thrown; Play services instead unwraps a RuntimeExecutionException to its
                    // cause before storing it.
                    next.complete(null, e, false);
                }
            }
        });
        return next;
    }

    // The continuation returns a task; the returned task completes as that one does.
    public Task continueWithTask(Executor executor, final TaskContinuation continuation) {
        final app.tasks.TaskImpl<Object> next = new app.tasks.TaskImpl<>();
        whenComplete(executor, new Runnable() {
            @Override
            public void run() {
                try {
                    Task<?> inner = (Task<?>) continuation.then(Task.this);
                    inner.addOnCompleteListener(ads.DirectExecutor.INSTANCE, new CompleteListener() {
                        @Override
                        public void onComplete(Task done) {
                            next.complete(done.isSuccessful() ? done.getResult() : null, done.getException(), done.isCanceled());
                        }
                    });
                } catch (Exception e) {
                    // As in continueWith, the caught exception is stored as thrown, with no
                    // unwrapping of a RuntimeExecutionException to its cause as Play services
                    // does.
                    next.complete(null, e, false);
                }
            }
        });
        return next;
    }

    // Release-build names of the members above.
    public Task j(TaskContinuation continuation) {
        return continueWithTask(ha.i_2.a, continuation);
    }

    public Task<TResult> a(Executor executor, CanceledListener listener) {
        return addOnCanceledListener(executor, listener);
    }

    public Task<TResult> c(FailureListener listener) {
        return addOnFailureListener(listener);
    }

    public Task<TResult> e(ha.f_2 listener) {
        return addOnSuccessListener(listener);
    }

    public Task<TResult> f(Executor executor, ha.f_2 listener) {
        return addOnSuccessListener(executor, listener);
    }

    public Task<TResult> h(Executor executor, FailureListener listener) {
        return addOnFailureListener(executor, listener);
    }

    public Task i(Executor executor, TaskContinuation continuation) {
        return continueWith(executor, continuation);
    }

    public Exception k() {
        return getException();
    }

    public TResult l() {
        return getResult();
    }

    public boolean m() {
        return isCanceled();
    }

    public boolean o() {
        return isSuccessful();
    }

    // The game's names for addOnFailureListener(executor, l) and addOnSuccessListener(l).
    public Task<TResult> addListener(Executor executor, FailureListener listener) {
        return addOnFailureListener(executor, listener);
    }

    public Task<TResult> addDefaultListener(ha.f_2 listener) {
        return addOnSuccessListener(listener);
    }
}
