package app.bluetooth;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import compat.DensityUtils;

import elmelio.games.services.bt.BTDeviceListActivity;
import elmelio.ui.settings.GameDialog;

/**
 * Handles the server and client buttons of the Bluetooth role dialog. The activity builds it with
 * mode 0 for server and 1 for client.
 */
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
                BluetoothBaseActivity this_with = this.activity;
                if (Build.VERSION.SDK_INT < 31) {
                    // Scan mode 23 is SCAN_MODE_CONNECTABLE_DISCOVERABLE, so discoverability is
                    // requested only if the device is not already discoverable.
                    if (this_with.bluetoothAdapter.getScanMode() != 23) {
                        this_with.requestDiscoverable();
                    }
                } else if (DensityUtils.checkSelfPermission(this_with, "android.permission.BLUETOOTH_CONNECT") == PackageManager.PERMISSION_GRANTED) {
                    this_with.startDiscoverable();
                } else {
                    this_with.connectPermissionRequest.requestPermission("android.permission.BLUETOOTH_CONNECT");
                }
                // The waiting dialog is shown even while a permission request is still pending.
                GameDialog.showWaitingDialog(this_with);
                return;
            default:
                BluetoothBaseActivity this_with2 = this.activity;
                // From API 31, both CONNECT and SCAN must be granted before the device list opens.
                // Each missing one is requested and the click ends there.
                if (Build.VERSION.SDK_INT >= 31) {
                    if (DensityUtils.checkSelfPermission(this_with2, "android.permission.BLUETOOTH_CONNECT") == PackageManager.PERMISSION_GRANTED) {
                        if (DensityUtils.checkSelfPermission(this_with2, "android.permission.BLUETOOTH_SCAN") == PackageManager.PERMISSION_GRANTED) {
                            GameDialog.showWaitingDialog(this_with2);
                            // Request code 601 makes onActivityResult connect with a secure
                            // socket.
                            this_with2.startActivityForResult(new Intent(this_with2, BTDeviceListActivity.class), 601);
                            return;
                        }
                        this_with2.advertisePermissionRequest.requestPermission("android.permission.BLUETOOTH_SCAN");
                        return;
                    }
                    this_with2.scanPermissionRequest.requestPermission("android.permission.BLUETOOTH_CONNECT");
                    return;
                }
                GameDialog.showWaitingDialog(this_with2);
                this_with2.startActivityForResult(new Intent(this_with2, BTDeviceListActivity.class), 601);
                return;
        }
    }
}
