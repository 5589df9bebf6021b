// Stand-in for Play services Tasks: a success listener (release-build name) that hands the result to a callback.
package ha;

import app.timer.ResultCallback;

public final class j_2 implements f_2 {
    private final Object callback;
    private final int kind;

    public j_2(Object callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        ((ResultCallback) callback).onResult(result);
    }
}
