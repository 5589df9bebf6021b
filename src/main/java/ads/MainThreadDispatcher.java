/*
 * Keeps a weakly held set of pending runnables and schedules one shared task on the main thread,
 * delayMillis after the set goes from empty to non-empty. Calls to post, cancel and close all lock
 * the instance. The task is unscheduled once the set empties or the dispatcher closes.
 */
package ads;

import android.os.Handler;
import android.os.Looper;

import java.io.Closeable;
import java.util.WeakHashMap;

import app.dispatch.TaskRunner;

public final class MainThreadDispatcher implements Closeable {

    public static final MainThreadDispatcher DEFAULT = new MainThreadDispatcher(1000);
    public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    public final int delayMillis;
    public final TaskRunner clearTask = new TaskRunner(this, 12);
    /**
     * Weak keys let a runnable drop out once nothing else references it.
     */
    public final WeakHashMap pending = new WeakHashMap<>();

    public MainThreadDispatcher(int delayMillis) {
        this.delayMillis = delayMillis;
    }

    public final void post(Runnable runnable) {

        synchronized (this) {

            int size = pending.size();

            Object previous = pending.put(runnable, Boolean.TRUE);

            // Scheduling only on the first new entry avoids stacking the task: after post(a)
            // schedules it, post(b) and a repeated post(a) do not.
            if (previous == null && size == 0) {

                MAIN_HANDLER.postDelayed(clearTask, delayMillis);

            }

        }

    }

    public final void cancel(Runnable runnable) {

        synchronized (this) {

            pending.remove(runnable);

            if (pending.size() == 0) {

                MAIN_HANDLER.removeCallbacks(clearTask);
            }

        }

    }

    @Override
    public final void close() {
        synchronized (this) {
            pending.clear();

            MAIN_HANDLER.removeCallbacks(clearTask);
        }
    }

}
