/*
 * Bridges two callbacks to a NardeAppActivity. A granted permission result (a Boolean) continues
 * with startDiscoverable, and a denial discards the service and shows a toast. The result callback
 * restores the saved game through the presenter and prints any exception.
 */
package app.bluetooth;

import android.widget.Toast;

import app.timer.ResultCallback;

import elmelio.narde.NardeAppActivity;

import result.ActivityResultListener;

public final class BtPermissionCallback implements ActivityResultListener, ResultCallback {
    public final NardeAppActivity activity;

    public BtPermissionCallback(NardeAppActivity nardeAppActivity) {
        this.activity = nardeAppActivity;
    }

    @Override
    public void onActivityResult(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        BluetoothBaseActivity bluetoothActivity = this.activity;
        if (booleanValue) {
            bluetoothActivity.startDiscoverable();
        } else {
            // Without a service, onResume does not listen and isConnected returns false until
            // Bluetooth is enabled again through request 603.
            bluetoothActivity.bluetoothService = null;
            Toast.makeText(bluetoothActivity, "Permission is not granted", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResult(Object obj) {
        try {
            this.activity.presenter.restoreSavedGame();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
