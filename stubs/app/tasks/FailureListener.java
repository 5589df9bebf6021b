// Stand-in for Play services Tasks: OnFailureListener as seen by the listener entries.
package app.tasks;

public interface FailureListener extends tasks.FailureListener {
}
