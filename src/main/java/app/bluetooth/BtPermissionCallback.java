package app.bluetooth;

import android.widget.Toast;

import app.timer.ResultCallback;

import elmelio.narde.NardeAppActivity;

import result.ActivityResultListener;

/**
 * A permission result restarts discoverability, and a callback result resumes the local game.
 */
public final class BtPermissionCallback implements ActivityResultListener, ResultCallback {
    public final NardeAppActivity activity;

    public BtPermissionCallback(NardeAppActivity nardeAppActivity) {
        this.activity = nardeAppActivity;
    }

    @Override
    public void onActivityResult(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        BluetoothBaseActivity this_with = this.activity;
        if (booleanValue) {
            this_with.startDiscoverable();
        } else {
            this_with.bluetoothService = null;
            Toast.makeText(this_with, "Permission is not granted", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResult(Object obj) {
        // Failures while resuming are only printed, never rethrown.
        try {
            this.activity.presenter.restoreSavedGame();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
