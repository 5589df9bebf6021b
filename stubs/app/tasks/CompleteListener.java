// Stand-in for Play services Tasks: OnCompleteListener as seen by the listener entries.
package app.tasks;

public interface CompleteListener extends tasks.CompleteListener {
}
