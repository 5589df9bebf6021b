/*
 * Gathers the names of paired Bluetooth devices and stores them under "bdn" as a comma-separated
 * list of Base64 strings. A device is kept only if its class is outside DEVICE_CLASSES and
 * checkMethod, invoked reflectively on it, returns true. A missing permission or an absent or
 * disabled adapter clears the store instead.
 */
package ads;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;

public final class BluetoothNameCollector extends DataStore {

    // Device classes whose names are skipped
    public static final int[] DEVICE_CLASSES = {260, 272, 268, 276, 516, 520, 532, 528, 524, 512, 264, 256, 280};

    static {
        // binarySearch below gives correct results only on a sorted array.
        Arrays.sort(DEVICE_CLASSES);
    }

    public Method checkMethod;

    public final void collectData(final Context context)
    {
        final Method checkMethod = this.checkMethod;
        // Without a check method nothing is collected, and stored values are left as they are.
        if (checkMethod == null)
        {
            return;
        }

        if (!DataStore.hasPermission(context, "android.permission.BLUETOOTH"))
        {
            super.clear2();
            return;
        }
        final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null)
        {
            if (adapter.isEnabled())
            {
                String ids = null;
                final ArrayList<String> list = new ArrayList<>();

                try
                {
                    for (final BluetoothDevice device : adapter.getBondedDevices())
                    {

                        final BluetoothClass bluetoothClass = device.getBluetoothClass();
                        if (Arrays.binarySearch(DEVICE_CLASSES, bluetoothClass.getDeviceClass()) >= 0)
                        {
                            continue;
                        }

                        // The method is invoked with no arguments on the device, and its result is
                        // cast to boolean.
                        if (!(boolean) checkMethod.invoke(device))
                        {
                            continue;
                        }

                        final String name = device.getName();
                        if (!TextUtils.isEmpty(name))
                        {
                            // NO_WRAP keeps each entry on one line, and the Base64 alphabet has no
                            // comma, so the joined list splits back cleanly; "ab" becomes "YWI=".
                            list.add(new String(Base64.encode(name.getBytes(), Base64.NO_WRAP), "UTF-8"));
                        }
                    }
                }
                catch (Throwable ignore) {}

                // Any exception ends the loop but keeps the names gathered so far; with none
                // gathered, null is stored.
                if (!list.isEmpty())
                {
                    ids = TextUtils.join(",", list);
                }

                this.putValue("bdn", ids);
                return;
            }
        }

        super.clear2();
    }

    public BluetoothNameCollector(final int value) {
        super(value);
    }
}
