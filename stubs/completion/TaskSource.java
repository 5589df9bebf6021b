// Stand-in for Play services Tasks: TaskCompletionSource under another name.
package completion;

public class TaskSource extends tasks.TaskSource {
}
