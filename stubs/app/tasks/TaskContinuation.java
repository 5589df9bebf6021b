// Stand-in for Play services Tasks: Continuation as seen by the listener entries.
package app.tasks;

public interface TaskContinuation extends tasks.TaskContinuation {
}
