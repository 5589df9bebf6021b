// Stand-in for kotlinx.coroutines' CoroutineScheduler: a pool of worker threads for dispatched blocks.
package common;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Scheduler implements Executor {
    private final ExecutorService workers;

    public Scheduler(int corePoolSize, final String schedulerName) {
        // The pool is fixed at corePoolSize, unlike CoroutineScheduler, which adds threads beyond
        // it for blocking tasks.
        this.workers = Executors.newFixedThreadPool(corePoolSize, runnable -> {
            Thread thread = new Thread(runnable, schedulerName + "-worker");
            thread.setDaemon(true);
            return thread;
        });
    }

    @Override
    public void execute(Runnable block) {
        workers.execute(block);
    }
}
