package app.play;

import android.util.Log;

/**
 * Kind 1: success listener of the Play Games sign-in request; the player is signed in.
 */
public final class SessionRestorer implements ha.f_2 {
    public final int kind;

    public SessionRestorer(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object player) {
        Log.d("Online", "Signed in to Play Games.");
    }
}
