// Stand-in for Firebase Storage: StorageTaskManager, the tasks in progress.
package jobs;

import java.util.ArrayList;
import java.util.List;

public class TaskRegistry {
    public static final TaskRegistry active = new TaskRegistry();

    private final List<CompletionTask> tasks = new ArrayList<>();

    public synchronized void register(CompletionTask task) {
        tasks.add(task);
    }
}
