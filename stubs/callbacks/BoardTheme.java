// Stand-in for Play services AppSet: the binder callback that completes a task source.
package callbacks;

import android.os.Binder;

public class BoardTheme extends Binder {
    public final tasks.TaskSource source;
    public final int kind;

    public BoardTheme(tasks.TaskSource source, int kind) {
        this.source = source;
        this.kind = kind;
    }
}
