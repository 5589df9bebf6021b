// Stand-in for Play services Tasks: a TaskCompletionSource not yet completed.
package tasks;

public class PendingTask extends TaskSource {
}
