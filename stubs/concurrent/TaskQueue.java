// Stand-in for OkHttp's TaskRunner.INSTANCE.
package concurrent;

public final class TaskQueue {
    public static final TaskQueue INSTANCE = new TaskQueue();

    private TaskQueue() {
    }
}
