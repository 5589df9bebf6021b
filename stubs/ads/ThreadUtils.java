// Stand-in for myTarget SDK's thread helpers: the main-thread check and the SDK's background executor.
package ads;

import android.os.AsyncTask;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class ThreadUtils {
    public static final Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
