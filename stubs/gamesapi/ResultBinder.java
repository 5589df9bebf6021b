// Stand-in for Play Games Services v2: the binder callback that completes a task source.
package gamesapi;

public class ResultBinder extends service.CallbackStub {
    public ResultBinder(tasks.TaskSource source, int kind) {
        super(source, kind);
    }
}
