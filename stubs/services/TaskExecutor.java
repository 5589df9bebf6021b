// Stand-in for Play services AppSet: the executors an AppSet client runs on.
package services;

import java.util.concurrent.Executor;

public final class TaskExecutor {
    public static final Executor DEFAULT = ha.i_2.a;
}
