/*
 * Click handler for the server/client dialog shown after Bluetooth is enabled. Mode 0 (server)
 * makes the device discoverable, going through runtime permissions on API 31 and later, and shows
 * the waiting dialog. Any other mode (client) opens BTDeviceListActivity with request 601, whose
 * result reaches connectToDevice as a secure connection, after checking CONNECT and SCAN
 * permissions on API 31 and later.
 */
package app.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import compat.DensityUtils;

import elmelio.games.services.bt.BTDeviceListActivity;
import elmelio.ui.settings.GameDialog;

public final class BtButtonClickListener implements View.OnClickListener {
    // 0 = act as server, otherwise act as client
    public final int mode;
    public final BluetoothBaseActivity activity;

    public BtButtonClickListener(BluetoothBaseActivity bluetoothBaseActivity, int mode) {
        this.mode = mode;
        this.activity = bluetoothBaseActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // Below API 31 no runtime permission is requested before asking for
                // discoverability.
                if (Build.VERSION.SDK_INT < 31) {
                    // Discoverability is requested only if the device is not already discoverable.
                    if (this.activity.bluetoothAdapter.getScanMode() != BluetoothAdapter.SCAN_MODE_CONNECTABLE_DISCOVERABLE) {
                        this.activity.requestDiscoverable();
                    }
                } else if (DensityUtils.checkSelfPermission(this.activity, "android.permission.BLUETOOTH_CONNECT") == PackageManager.PERMISSION_GRANTED) {
                    this.activity.startDiscoverable();
                } else {
                    this.activity.connectPermissionRequest.requestPermission("android.permission.BLUETOOTH_CONNECT");
                }
                // The waiting dialog appears even when a permission request was just made.
                GameDialog.showWaitingDialog(this.activity);
                return;
            default:
                // Each missing permission is requested on its own, and the click returns without
                // opening the list.
                if (Build.VERSION.SDK_INT >= 31) {
                    if (DensityUtils.checkSelfPermission(this.activity, "android.permission.BLUETOOTH_CONNECT") == PackageManager.PERMISSION_GRANTED) {
                        if (DensityUtils.checkSelfPermission(this.activity, "android.permission.BLUETOOTH_SCAN") == PackageManager.PERMISSION_GRANTED) {
                            GameDialog.showWaitingDialog(this.activity);
                            // Request code 601 makes onActivityResult connect with a secure
                            // socket.
                            this.activity.startActivityForResult(new Intent(this.activity, BTDeviceListActivity.class), 601);
                            return;
                        }
                        this.activity.advertisePermissionRequest.requestPermission("android.permission.BLUETOOTH_SCAN");
                        return;
                    }
                    this.activity.scanPermissionRequest.requestPermission("android.permission.BLUETOOTH_CONNECT");
                    return;
                }
                GameDialog.showWaitingDialog(this.activity);
                this.activity.startActivityForResult(new Intent(this.activity, BTDeviceListActivity.class), 601);
                return;
        }
    }
}
