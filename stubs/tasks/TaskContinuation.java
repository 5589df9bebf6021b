// Stand-in for Play services Tasks: Continuation.
package tasks;

public interface TaskContinuation {
    Object then(com.google.android.gms.tasks.Task task) throws Exception;
}
