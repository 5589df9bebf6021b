// Stand-in for Play services Tasks: TaskExecutors.MAIN_THREAD under another name.
package tasks;

import java.util.concurrent.Executor;

public final class TaskThreads {
    public static final Executor main = ha.i_2.a;
}
