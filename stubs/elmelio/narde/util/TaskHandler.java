// Stand-in for Firebase Auth: the handler of one call's reply, completing the call's task source (no reply ever comes).
package elmelio.narde.util;

public class TaskHandler {
    public final int kind;
    public final Object call;
    public final Object source;

    public TaskHandler(int kind, Object call, Object source) {
        this.kind = kind;
        this.call = call;
        this.source = source;
    }
}
