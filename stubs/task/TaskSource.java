// Stand-in for Play services Tasks: TaskCompletionSource under another name.
package task;

public class TaskSource extends tasks.TaskSource {
}
