package app.util;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import elmelio.games.services.bt.BTDeviceListActivity;
import elmelio.narde.R;

/**
 * Discovery receiver of the device list (kind 5): found devices that are not bonded go to the new
 * devices list; at the end of discovery an empty list gets the "no devices" row.
 */
public final class BluetoothReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object target;

    public BluetoothReceiver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        BTDeviceListActivity activity = (BTDeviceListActivity) this.target;
        String action = intent.getAction();
        if (BluetoothDevice.ACTION_FOUND.equals(action)) {
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            if (device != null && device.getBondState() != BluetoothDevice.BOND_BONDED) {
                activity.newDevicesAdapter.add(device.getName() + "\n" + device.getAddress());
            }
        } else if ("android.bluetooth.adapter.action.DISCOVERY_FINISHED".equals(action)) {
            if (activity.newDevicesAdapter.getCount() == 0) {
                activity.newDevicesAdapter.add(activity.getResources().getText(R.string.term_message_no_devices).toString());
            }
        }
    }
}
