// Stand-in for Play services Tasks: RuntimeExecutionException, a task's failure rethrown by getResult.
package app.tasks;

public class ExecutionFailure extends RuntimeException {
    public ExecutionFailure(Throwable cause) {
        super(cause);
    }
}
