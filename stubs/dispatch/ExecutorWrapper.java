// Stand-in for a library executor wrapper (release-build name): runs tasks on its service.
package dispatch;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class ExecutorWrapper implements Executor {
    public final ExecutorService service;

    public ExecutorWrapper(ExecutorService service) {
        this.service = service;
    }

    @Override
    public void execute(Runnable runnable) {
        service.execute(runnable);
    }
}
