// Stand-in for Play Games Services v2: the binder callback that completes a task source.
package gamesapi;

import android.os.Binder;

public class ResultBinder extends Binder {
    public final tasks.TaskSource source;
    public final int kind;

    public ResultBinder(tasks.TaskSource source, int kind) {
        this.source = source;
        this.kind = kind;
    }
}
