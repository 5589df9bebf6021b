package app.signin;

import android.util.Log;

/**
 * Kind 0: a Play Games request failed; it is only logged.
 */
public final class SignInFailureListener implements tasks.FailureListener {
    public final int kind;

    public SignInFailureListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception e) {
        Log.w("PlayGames", "request failed", e);
    }
}
