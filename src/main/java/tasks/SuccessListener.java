package tasks;

import app.timer.ResultCallback;

/**
 * Kind 3: hands a finished download's bytes to the listener.
 */
public final class SuccessListener implements ha.f_2 {
    public final ResultCallback listener;
    public final int kind;

    public SuccessListener(ResultCallback listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        listener.onResult(result);
    }
}
