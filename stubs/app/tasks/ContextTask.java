// Stand-in for myTarget SDK: the SDK's start-up task (nothing to start: no ad is ever loaded).
package app.tasks;

import android.content.Context;

public class ContextTask implements Runnable {
    public final Context context;
    public final int kind;

    public ContextTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
