// Stand-in for Play services base: HandlerExecutor, runs commands on a looper's thread.
package f5;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class b_2 implements Executor {
    private final Handler handler;

    public b_2(Looper looper) {
        this.handler = new Handler(looper);
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
