// Stand-in for Play services Tasks: an executor that runs commands on the main looper for its owner.
package taskexec;

import java.util.concurrent.Executor;

public class MainThreadExecutor implements Executor {
    private final Object owner;
    private final int kind;

    public MainThreadExecutor(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        ha.i_2.a.execute(command);
    }
}
