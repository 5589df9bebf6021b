// Stand-in for Play services Tasks: TaskCompletionSource (release-build package).
package ha;

public class TaskSource extends tasks.TaskSource {
}
