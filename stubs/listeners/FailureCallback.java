// Stand-in for Play services Tasks: OnFailureListener of an upload.
package listeners;

public interface FailureCallback extends tasks.FailureListener {
}
