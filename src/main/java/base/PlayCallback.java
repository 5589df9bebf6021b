package base;

import app.timer.ResultCallback;

import elmelio.narde.NardeAppActivity;

import result.ActivityResultListener;

/**
 * Goes on to a new game once the ad before play has closed or none was shown; as the
 * advertise-permission callback, makes the device discoverable once the permission is granted.
 */
public final class PlayCallback implements ResultCallback, ActivityResultListener {
    public final NardeAppActivity activity;

    public PlayCallback(NardeAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object obj) {
        activity.game.showOnlineDialog();
    }

    @Override
    public void onActivityResult(Object granted) {
        if ((Boolean) granted) {
            activity.requestDiscoverable();
        }
    }
}
