// Stand-in for Firebase Auth: the result handler of an auth call; it completes the call's task source.
package handlers;

public class TaskDispatcher {
    public final int kind;
    public final Object call;
    public final tasks.TaskSource source;

    public TaskDispatcher(int kind, Object call, tasks.TaskSource source) {
        this.kind = kind;
        this.call = call;
        this.source = source;
    }
}
