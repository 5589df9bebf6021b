// Stand-in for Play services Tasks: OnCompleteListener as queued by a task's listener queue.
package tasks;

public interface TaskListener extends CompleteListener {
}
