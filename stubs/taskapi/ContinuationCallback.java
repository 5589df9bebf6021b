// Stand-in for Play services Tasks: Continuation.
package taskapi;

public interface ContinuationCallback extends tasks.TaskContinuation {
}
