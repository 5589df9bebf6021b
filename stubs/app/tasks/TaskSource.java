// Stand-in for Play services Tasks: TaskCompletionSource under another name.
package app.tasks;

public class TaskSource extends tasks.TaskSource {
}
