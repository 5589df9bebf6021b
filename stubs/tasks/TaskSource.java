// Stand-in for Play services Tasks: TaskCompletionSource, completes its task once.
package tasks;

import app.tasks.TaskImpl;

public class TaskSource {
    public final TaskImpl<Object> task = new TaskImpl<>();

    public void setResult(Object result) {
        task.complete(result, null, false);
    }

    public void setException(Exception e) {
        task.complete(null, e, false);
    }

    public void setCanceled() {
        task.complete(null, null, true);
    }
}
