// Stand-in for Play services AppSet: the binder callback that completes a task source.
package callbacks;

public class BoardTheme extends service.CallbackStub {
    public BoardTheme(tasks.TaskSource source, int kind) {
        super(source, kind);
    }
}
