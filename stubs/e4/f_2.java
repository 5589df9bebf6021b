// Stand-in for androidx.core's HandlerExecutor (release-build name, kind 1): runs commands on the handler's thread.
package e4;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class f_2 implements Executor {
    public final Handler handler;
    public final int kind;

    public f_2(Handler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        if (!handler.post(command)) {
            throw new RejectedExecutionException(handler + " is shutting down");
        }
    }
}
