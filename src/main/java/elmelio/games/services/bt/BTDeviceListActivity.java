/*
 * Lets the user pick a Bluetooth device from two lists: bonded devices, filled once in onCreate,
 * and newly found devices, held in newDevicesAdapter. Both lists share one item click listener.
 * One receiver is registered for device-found and discovery-finished broadcasts. onDestroy stops
 * any discovery and unregisters that receiver. The result starts as 0, so leaving without a choice
 * reports that value.
 */
package elmelio.games.services.bt;

import app.util.BluetoothReceiver;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

import ads.ViewClickListener2;

import app.bluetooth.DeviceClickListener;

import logging.Logger2;

import java.util.Iterator;
import java.util.Set;

import elmelio.narde.R;

import elmelio.ui.zalnovio.GameState;

public class BTDeviceListActivity
extends Activity {
    public BluetoothAdapter bluetoothAdapter;
    public ArrayAdapter<String> newDevicesAdapter;
    public final DeviceClickListener deviceClickListener;
    public final BluetoothReceiver discoveryReceiver;
    /**
     * Same value as Activity.RESULT_CANCELED, the result set in onCreate.
     */
    public static final int RESULT_NONE = 0;

    public BTDeviceListActivity() {
        this.deviceClickListener = new DeviceClickListener(this);
        this.discoveryReceiver = new BluetoothReceiver(this, 5);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Window features must be requested before setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Logging is set up before super.onCreate so it is ready during the rest of creation.
        Logger2.prepare(this);
        Logger2.configure(this);
        super.onCreate(bundle);
        // The screen stays on while the list is open.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        this.setContentView(R.layout.bt_device_list_own);
        // Starts with a cancelled result; a chosen device has to set a different result before the
        // activity finishes.
        this.setResult(0);
        ((Button)this.findViewById(R.id.button_scan)).setOnClickListener(new ViewClickListener2(this, 15));
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, R.layout.bt_device_name_own);
        this.newDevicesAdapter = new ArrayAdapter<String>(this, R.layout.bt_device_name_own);
        ListView listView = (ListView)this.findViewById(R.id.paired_devices);
        listView.setAdapter(arrayAdapter);
        listView.setOnItemClickListener(this.deviceClickListener);
        listView = (ListView)this.findViewById(R.id.new_devices);
        listView.setAdapter(this.newDevicesAdapter);
        // Clicks in either list go to the same listener, so both lists use the same
        // "name\naddress" entry layout.
        listView.setOnItemClickListener(this.deviceClickListener);
        IntentFilter intentFilter = new IntentFilter("android.bluetooth.device.action.FOUND");
        this.registerReceiver(this.discoveryReceiver, intentFilter);
        intentFilter = new IntentFilter("android.bluetooth.adapter.action.DISCOVERY_FINISHED");
        // The same receiver is registered under two filters; the single unregisterReceiver call in
        // onDestroy removes both.
        this.registerReceiver(this.discoveryReceiver, intentFilter);
        this.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        Set<BluetoothDevice> set = this.bluetoothAdapter.getBondedDevices();
        if (set.size() > 0) {
            this.findViewById(R.id.title_paired_devices).setVisibility(View.VISIBLE);
            Iterator<BluetoothDevice> iterator = set.iterator();
            while (iterator.hasNext()) {
                BluetoothDevice bluetoothDevice = iterator.next();
                String string2 = bluetoothDevice.getAddress();
                GameState gameState = GameState.instance;
                boolean bl = false;
                if (gameState != null) {
                    // With no GameState instance, no bonded device is treated as the last used
                    // one.
                    bl = gameState.prefs.getString("BtAddressKey", "").equals(string2);
                }
                // the last used device is listed first and marked with brackets
                if (bl) {
                    // A bonded device named Tab whose address equals the saved BtAddressKey value
                    // is shown first as "[Tab]" followed by its address on a second line.
                    arrayAdapter.insert("[" + bluetoothDevice.getName() + "]" + "\n" + bluetoothDevice.getAddress(), 0);
                    continue;
                }
                arrayAdapter.add(bluetoothDevice.getName() + "\n" + bluetoothDevice.getAddress());
            }
            // Returning here keeps the no-devices message out of a non-empty list.
            return;
        }
        // With no bonded devices, the paired list holds this one message as its only row.
        arrayAdapter.add(this.getResources().getText(R.string.term_message_no_devices).toString());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        BluetoothAdapter bluetoothAdapter = this.bluetoothAdapter;
        if (bluetoothAdapter != null) {
            // Discovery is cancelled before unregistering, so a scan started from this screen does
            // not run on after it closes.
            bluetoothAdapter.cancelDiscovery();
        }
        this.unregisterReceiver(this.discoveryReceiver);
    }
}
