// Stand-in for Play services Tasks: Tasks (release-build name); w is forResult.
package a;

import app.tasks.TaskImpl;
import com.google.android.gms.tasks.Task;

public final class a_2 {
    public static Task<Object> w(Object result) {
        TaskImpl<Object> task = new TaskImpl<>();
        task.complete(result, null, false);
        return task;
    }
}
