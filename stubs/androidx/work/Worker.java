// Stand-in for WorkManager's Worker: doWork runs on a background thread; g is its result future.
package androidx.work;

import androidx.work.impl.utils.futures.SettableFuture;

public abstract class Worker {
    public final SettableFuture<Object> g = new SettableFuture<>();

    public abstract Object doWork();
}
