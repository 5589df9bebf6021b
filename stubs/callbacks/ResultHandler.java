// Stand-in for Firebase Auth: the result handler of an auth call; it completes the call's task source.
package callbacks;

public class ResultHandler extends callback.CallbackBridge {
    public ResultHandler(int kind, Object call, tasks.TaskSource source) {
        super(kind, call, source);
    }
}
