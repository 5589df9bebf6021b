// Stand-in for Play services FIDO: the binder callback that completes a task source.
package h9;

public class FidoResultBinder extends service.CallbackStub {
    public FidoResultBinder(tasks.TaskSource source, int kind) {
        super(source, kind);
    }
}
