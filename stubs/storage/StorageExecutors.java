// Stand-in for Firebase Storage: StorageTaskScheduler's command pool.
package storage;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import threads.NamedThreadFactory;

/**
 * Unbounded pool; idle threads exit after sixty seconds.
 */
public final class StorageExecutors {
    public static final ThreadPoolExecutor commandPool = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60, TimeUnit.SECONDS,
            new SynchronousQueue<Runnable>(), new NamedThreadFactory("Command-"));
}
