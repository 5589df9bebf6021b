// Stand-in for Firebase Auth: the result handler of an auth call; it completes the call's task source.
package handlers;

public class TaskDispatcher extends callback.CallbackBridge {
    public TaskDispatcher(int kind, Object call, tasks.TaskSource source) {
        super(kind, call, source);
    }
}
