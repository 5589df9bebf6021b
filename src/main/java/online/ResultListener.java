package online;

import android.util.Log;

/**
 * Success listener on the Play Games tasks of the online profile sync; kind 2 notes that the
 * player was loaded before the saved game is opened.
 */
public final class ResultListener implements ha.f_2 {
    public final int kind;

    public ResultListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        Log.d("Online", "Play Games player loaded.");
    }
}
