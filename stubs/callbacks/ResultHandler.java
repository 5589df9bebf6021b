// Stand-in for Firebase Auth: the result handler of an auth call; it completes the call's task source.
package callbacks;

public class ResultHandler {
    public final int kind;
    public final Object call;
    public final tasks.TaskSource source;

    public ResultHandler(int kind, Object call, tasks.TaskSource source) {
        this.kind = kind;
        this.call = call;
        this.source = source;
    }
}
