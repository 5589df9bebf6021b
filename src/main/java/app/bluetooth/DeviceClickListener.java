/*
 * Handles a tap in the device list. It stops discovery, takes the address from the end of the row
 * text, saves it in preferences under "BtAddressKey", and returns it as "device_address" with
 * RESULT_OK so that connectToDevice picks it up.
 */
package app.bluetooth;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import elmelio.games.services.bt.BTDeviceListActivity;
import elmelio.ui.zalnovio.GameState;

import codec.ByteCodec;

public final class DeviceClickListener implements AdapterView.OnItemClickListener {
    public final BTDeviceListActivity activity;

    public DeviceClickListener(BTDeviceListActivity bTDeviceListActivity) {
        this.activity = bTDeviceListActivity;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        this.activity.bluetoothAdapter.cancelDiscovery();
        String text = ((TextView) view).getText().toString();
        // The device address is the last 17 characters of the list entry.
        String address = text.substring(Math.max(0, text.length() - 17));
        Intent intent = new Intent();
        intent.putExtra("device_address", address);
        GameState gameState = GameState.instance;
        if (address != null) {
            ByteCodec.putString(gameState.prefs, "BtAddressKey", address);
        }
        // -1 is RESULT_OK, the value onActivityResult requires before connecting.
        this.activity.setResult(-1, intent);
        this.activity.finish();
    }
}
