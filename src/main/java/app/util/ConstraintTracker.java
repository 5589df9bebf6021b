/*
 * Holds one tracked state value and a set of listeners, and pushes each real change to them as a
 * kind-0 DispatchRunnable on the serial executor. Subclasses read the state and start or stop
 * tracking. Both the set and the state are changed here under lock.
 */
package app.util;

import android.content.Context;

import app.constraints.ConstraintController;
import app.executor.SerialTaskExecutor;
import taskexec.TaskExecutor;
import app.holder2.TaggedHolder;
import app.work.Snapshot2;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public abstract class ConstraintTracker {
    public static final String TAG = Snapshot2.tagWithPrefix("ConstraintTracker");
    public final Object lock = new Object();
    public final LinkedHashSet listeners;
    public final Context context;
    public Object state;
    public final TaskExecutor taskExecutor;

    public ConstraintTracker(Context context, TaskExecutor taskExecutor) {
        this.listeners = new LinkedHashSet();
        this.context = context.getApplicationContext();
        this.taskExecutor = taskExecutor;
    }

    public abstract Object getState();

    public final void removeListener(ConstraintController listener) {
        synchronized (lock) {
            // Tracking stops only when this call removed a listener that was present and left the
            // set empty.
            if (listeners.remove(listener) && listeners.isEmpty()) {
                stopTracking();
            }
        }
    }

    public abstract void startTracking();

    public abstract void stopTracking();

    public final void setState(Object state) {
        synchronized (lock) {
            if (this.state == state) return;
            if (this.state != null && this.state.equals(state)) return;
            this.state = state;
            // A copy is posted, so the task iterates a snapshot taken under the lock and later
            // changes to the set don't reach it.
            ArrayList listenersCopy = new ArrayList(listeners);
            ((SerialTaskExecutor) ((TaggedHolder) taskExecutor).third).execute(new DispatchRunnable(0, this, listenersCopy));
        }
    }
}
