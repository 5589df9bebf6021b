// Stand-in for Play services AppSet: AppSetIdClient of Play services. No Play services process exists: it fails with API_UNAVAILABLE (17), so callers fall back to the legacy client.
package app.holder2;

import android.content.Context;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

import app.tasks.TaskImpl;

public class DicePanel {
    public final Context context;
    public final Executor executor;

    public DicePanel(Context context, Executor executor) {
        this.context = context;
        this.executor = executor;
    }

    public Task rollAsync() {
        TaskImpl<Object> task = new TaskImpl<>();
        task.complete(null, new api.ApiError(new Status(17, "API_UNAVAILABLE")), false);
        return task;
    }
}
