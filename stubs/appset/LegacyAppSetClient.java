// Stand-in for Play services AppSet: the app's own app-set id, one per process (scope 1, app).
package appset;

import com.google.android.gms.tasks.Task;

import java.util.UUID;

import app.tasks.TaskImpl;

public class LegacyAppSetClient {
    private static final String id = UUID.randomUUID().toString();

    public Task requestInfo() {
        TaskImpl<Object> task = new TaskImpl<>();
        task.complete(new n8.b_2(id, 1), null, false);
        return task;
    }
}
