// Stand-in for myTarget's background executor (release name bd.e6_2).
package bd;

import android.os.AsyncTask;

public final class e6_2 {
    public static void b(Runnable task) {
        AsyncTask.THREAD_POOL_EXECUTOR.execute(task);
    }
}
