// Stand-in for Play services auth: the binder callback that completes a task source.
package identity;

import android.os.Binder;

public class IdentityCallback extends Binder {
    public final tasks.TaskSource source;
    public final int kind;

    public IdentityCallback(tasks.TaskSource source, int kind) {
        this.source = source;
        this.kind = kind;
    }
}
