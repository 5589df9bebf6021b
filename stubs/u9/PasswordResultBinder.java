// Stand-in for Play services auth: the binder callback that completes a task source.
package u9;

public class PasswordResultBinder extends service.CallbackStub {
    public PasswordResultBinder(tasks.TaskSource source, int kind) {
        super(source, kind);
    }
}
