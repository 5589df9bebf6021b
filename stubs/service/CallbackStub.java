// Stand-in for Play services base: the binder callback that completes a task source.
package service;

import android.os.Binder;

public class CallbackStub extends Binder {
    public final tasks.TaskSource source;
    public final int kind;

    public CallbackStub(tasks.TaskSource source, int kind) {
        this.source = source;
        this.kind = kind;
    }
}
