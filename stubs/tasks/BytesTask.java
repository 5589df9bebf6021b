// Stand-in for Play services Tasks: a Task<byte[]> of a storage download.
package tasks;

public class BytesTask extends app.tasks.TaskImpl<byte[]> {
}
