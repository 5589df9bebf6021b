// Stand-in for Play services Tasks: TaskCompletionSource, failed through setError.
package taskapi;

public class CompletionSource extends tasks.TaskSource {
    public void setError(Exception e) {
        setException(e);
    }
}
