package app.signin;

import android.content.Intent;

import elmelio.narde.NardeAppActivity;

/**
 * Kind 1: opens the Play Games leaderboards screen whose intent the task returned.
 */
public final class SignInSuccessListener implements ha.f_2 {
    public final NardeAppActivity activity;
    public final int kind;

    public SignInSuccessListener(NardeAppActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object intent) {
        activity.startActivityForResult((Intent) intent, 9004);
    }
}
