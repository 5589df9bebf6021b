// Stand-in for Play services Tasks: a failure listener that hands the exception to the caller's listener.
package tasks;

public final class ListenerAdapter implements FailureListener {
    private final Object callback;
    private final int kind;

    public ListenerAdapter(Object callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception e) {
        if (callback != null)
            ((FailureListener) callback).onFailure(e);
    }
}
