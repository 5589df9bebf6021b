// Stand-in for Play services Tasks: a success listener that hands the result to the caller's listener.
package logs;

public final class SuccessAdapter implements ha.f_2 {
    private final Object callback;
    private final int kind;

    public SuccessAdapter(Object callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        ((ha.f_2) callback).onSuccess(result);
    }
}
