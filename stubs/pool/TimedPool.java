// Stand-in for OkHttp's RealConnectionPool: up to 5 idle connections kept for 5 minutes, cleaned up
// on the task runner.
package pool;

import java.util.concurrent.TimeUnit;

import concurrent.TaskQueue;

public final class TimedPool {
    public final TaskQueue taskRunner;
    public final int maxIdleConnections = 5;
    public final long keepAliveDurationNs = TimeUnit.MINUTES.toNanos(5);

    public TimedPool(TaskQueue taskRunner) {
        this.taskRunner = taskRunner;
    }
}
