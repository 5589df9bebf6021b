// Stand-in for Play services Tasks: TaskExecutors.
package app.tasks;

import java.util.concurrent.Executor;

import ads.DirectExecutor;

public final class TaskExecutors {
    public static final Executor MAIN_THREAD = ha.i_2.a;
    public static final DirectExecutor immediate = DirectExecutor.INSTANCE;
}
