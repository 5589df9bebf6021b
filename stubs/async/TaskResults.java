// Stand-in for Play services Tasks: Tasks.forException.
package async;

import app.tasks.TaskImpl;
import com.google.android.gms.tasks.Task;

public final class TaskResults {
    public static Task<Object> failed(Exception e) {
        TaskImpl<Object> task = new TaskImpl<>();
        task.complete(null, e, false);
        return task;
    }
}
