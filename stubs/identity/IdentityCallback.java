// Stand-in for Play services auth: the binder callback that completes a task source.
package identity;

public class IdentityCallback extends service.CallbackStub {
    public IdentityCallback(tasks.TaskSource source, int kind) {
        super(source, kind);
    }
}
