/*
 * Base activity for Bluetooth play. It owns the adapter and a BluetoothService, which is created
 * only when the enable-Bluetooth request (603) succeeds. It routes device-picker results (601
 * secure, 602 insecure) to connectToDevice and tears threads down on disconnect or destroy. The
 * threads and the connection state live in the BluetoothService. This class changes the service's
 * fields while holding the service's monitor, the same lock its synchronized methods use. The
 * constructor leaves the three permission-request fields null, so they must be assigned before
 * startDiscoverable or the click listeners use them.
 */
package app.bluetooth;

import actions.DeferredAction;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.zalnovio.glue.BoardActivity;
import app.game.OnlineGameController;
import app.timer.TimerState;

import ads.SessionHolder;

import compat.DensityUtils;

import handler.ServiceHandler;

import java.io.IOException;
import java.util.Timer;

import elmelio.narde.R;
import elmelio.ui.settings.GameDialog;

import result.PermissionRequest;

import scheduling.TaskScheduler;

import sync.PendingChange;

public abstract class BluetoothBaseActivity extends BoardActivity {
    /**
     * Used by startDiscoverable to ask for BLUETOOTH_ADVERTISE, and by BtButtonClickListener in
     * client mode.
     */
    public PermissionRequest advertisePermissionRequest;
    public PermissionRequest connectPermissionRequest;
    public PermissionRequest scanPermissionRequest;
    public String deviceAddress;
    public BluetoothAdapter bluetoothAdapter;
    public BluetoothService bluetoothService;
    public boolean discoverableRequested;
    public final BluetoothBaseActivity self;
    /**
     * Passed to each BluetoothService created in onActivityResult; it receives the service's
     * state, data and connection messages.
     */
    public final ServiceHandler serviceHandler;
    public Object licenseChecker;
    public byte[] primarySalt;
    public byte[] secondarySalt;

    public BluetoothBaseActivity() {
        this.licenseChecker = null;
        this.primarySalt = new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        this.secondarySalt = new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        this.deviceAddress = null;
        this.bluetoothAdapter = null;
        this.bluetoothService = null;
        this.discoverableRequested = false;
        this.self = this;
        this.serviceHandler = new ServiceHandler(this);
    }

    /**
     * Ends every connection and listener, which leaves state 0, then redraws.
     */
    public void btnDisconnect_Click(View view) {
        stopAllThreads();
        refreshView();
    }

    /**
     * Requests discoverability at once when the permission is held. Otherwise it only asks for the
     * permission, and a granted result handled by BtPermissionCallback or NardeMenuHandler calls
     * this method again.
     */
    public final void startDiscoverable() {
        if (DensityUtils.checkSelfPermission(this, "android.permission.BLUETOOTH_ADVERTISE") == PackageManager.PERMISSION_GRANTED) {
            requestDiscoverable();
            return;
        }
        this.advertisePermissionRequest.requestPermission("android.permission.BLUETOOTH_ADVERTISE");
    }

    /**
     * Reads the address that DeviceClickListener stored as "device_address". After validating it,
     * the method replaces any existing link with a new outgoing connect thread and sets state 2.
     * The accept threads keep running, so an incoming connection can still win. bluetoothService
     * must already exist, and it does once request 603 has succeeded.
     */
    public final void connectToDevice(Intent data, boolean secure) {
        if (data == null) {
            return;
        }
        String string = data.getExtras().getString("device_address");
        if (BluetoothAdapter.checkBluetoothAddress(string)) {
            BluetoothDevice remoteDevice = this.bluetoothAdapter.getRemoteDevice(string);
            BluetoothService bluetoothService = this.bluetoothService;
            synchronized (bluetoothService) {
                // A pending connect attempt exists only in state 2, so in other states the connect
                // thread is left alone.
                if (bluetoothService.state == 2) {
                    BtWorkerThread connectThread = bluetoothService.connectThread;
                    if (connectThread != null) {
                        try {
                            BluetoothSocket bluetoothSocket = connectThread.socket;
                            if (bluetoothSocket != null) {
                                bluetoothSocket.close();
                            }
                        } catch (IOException unused) {
                        }
                        bluetoothService.connectThread = null;
                    }
                }
                // An existing connection is always dropped before a new one is attempted.
                BtWorkerThread connectedThread = bluetoothService.connectedThread;
                if (connectedThread != null) {
                    try {
                        connectedThread.socket.close();
                    } catch (IOException unused2) {
                    }
                    bluetoothService.connectedThread = null;
                }
                (bluetoothService.connectThread = new BtWorkerThread(bluetoothService, remoteDevice, secure)).start();
                bluetoothService.setState(2);
            }
            return;
        }
        // An invalid address is only logged; the service state is unchanged.
        Log.e("BTBaseActivity", "Invalid Bluetooth address received: " + string);
    }

    /**
     * Closing each socket makes the blocked connect, read or accept call throw, so the owning
     * thread ends. The fields are nulled so that a later startListening creates fresh accept
     * threads. The final state 0 is what onResume takes as the cue to listen again. Does nothing
     * when no service exists.
     */
    public final void stopAllThreads() {
        BluetoothService bluetoothService = this.bluetoothService;
        if (bluetoothService != null) {
            synchronized (bluetoothService) {
                BtWorkerThread connectThread = bluetoothService.connectThread;
                if (connectThread != null) {
                    try {
                        BluetoothSocket bluetoothSocket = connectThread.socket;
                        if (bluetoothSocket != null) {
                            bluetoothSocket.close();
                        }
                    } catch (IOException unused) {
                    }
                    bluetoothService.connectThread = null;
                }
                BtWorkerThread connectedThread = bluetoothService.connectedThread;
                if (connectedThread != null) {
                    try {
                        connectedThread.socket.close();
                    } catch (IOException unused2) {
                    }
                    bluetoothService.connectedThread = null;
                }
                AcceptThread acceptThread = bluetoothService.acceptSecureThread;
                if (acceptThread != null) {
                    try {
                        BluetoothServerSocket bluetoothServerSocket = acceptThread.serverSocket;
                        if (bluetoothServerSocket != null) {
                            bluetoothServerSocket.close();
                        }
                    } catch (IOException unused3) {
                    }
                    bluetoothService.acceptSecureThread = null;
                }
                AcceptThread acceptThread2 = bluetoothService.acceptInsecureThread;
                if (acceptThread2 != null) {
                    try {
                        BluetoothServerSocket bluetoothServerSocket2 = acceptThread2.serverSocket;
                        if (bluetoothServerSocket2 != null) {
                            bluetoothServerSocket2.close();
                        }
                    } catch (IOException unused4) {
                    }
                    bluetoothService.acceptInsecureThread = null;
                }
                bluetoothService.setState(0);
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The 601 and 602 branches return early and skip the super call; only 603 and other codes
        // reach it.
        switch (requestCode) {
            case 601:
                // -1 is Activity.RESULT_OK, which DeviceClickListener sets when a device is
                // chosen.
                if (resultCode == -1) {
                    connectToDevice(data, true);
                }
                return;
            case 602:
                if (resultCode == -1) {
                    connectToDevice(data, false);
                }
                return;
            case 603:
                if (resultCode == -1) {
                    // Asks the user to act as server (listener mode 0) or client (mode 1).
                    GameDialog.showConfirm(this, R.string.term_notification_header, R.string.term_message_server_or_client,
                            R.string.term_button_server, R.string.term_button_client, new BtButtonClickListener(this, 0),
                            new BtButtonClickListener(this, 1));
                    // The service is created as soon as the dialog is shown, so either button
                    // finds a non-null service when clicked.
                    this.bluetoothService = new BluetoothService(this.serviceHandler);
                    break;
                }
                Toast.makeText(this, R.string.term_message_bt_not_enabled, Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is fetched once and shared with the click listeners and connectToDevice.
        this.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    }

    @Override
    public void onDestroy() {
        // Shutdown order: leave the online game, schedule its pending change, dismiss the waiting
        // dialog, stop the match timer, then call finishDestroy, which runs the platform teardown
        // and stops the Bluetooth threads.
        OnlineGameController game = this.onlineController;
        if (game != null) {
            game.leaveGame(true);
            SessionHolder parent = game.database.gameRecord;
            if (parent != null) {
                PendingChange pendingChange = (PendingChange) parent.pendingChange;
                // The deferredAction check ensures at most one deferred action is scheduled for a
                // record.
                if (pendingChange != null && parent.deferredAction == null) {
                    DeferredAction action = new DeferredAction(parent, pendingChange);
                    parent.deferredAction = action;
                    ((TaskScheduler) parent.scheduler).schedule(action);
                }
            }
            GameDialog.dismissWaitingDialog();
            TimerState timerState = game.matchTimer;
            if (timerState != null) {
                // Only a started timer is cancelled and purged. The reference is nulled so the
                // timer thread ends and the timer is not reused.
                if (timerState.started) {
                    timerState.started = false;
                    Timer timer = timerState.timer;
                    if (timer != null) {
                        timer.cancel();
                        timerState.timer.purge();
                        timerState.timer = null;
                    }
                }
                game.matchTimer = null;
            }
        }
        finishDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Before Bluetooth is enabled the service is null and nothing happens. Any exception
            // here is logged instead of ending the resume.
            BluetoothService bluetoothService = this.bluetoothService;
            if (bluetoothService != null) {
                int state;
                // The state is read under the lock, but startListening is called after the lock is
                // released; it is synchronized itself.
                synchronized (bluetoothService) {
                    state = bluetoothService.state;
                }
                // Only state 0 restarts listening. States 1 to 3 are left alone so that an active
                // or pending connection survives a resume.
                if (state == 0) {
                    this.bluetoothService.startListening();
                }
            }
        } catch (Exception unused) {
            Log.e("BT", "Bluetooth exception");
        }
    }

    /**
     * True only in state 3; false when no service exists.
     */
    public final boolean isConnected() {
        BluetoothService bluetoothService = this.bluetoothService;
        if (bluetoothService != null) {
            int state;
            synchronized (bluetoothService) {
                state = bluetoothService.state;
            }
            if (state == 3) {
                return true;
            }
        }
        return false;
    }

    public final void finishDestroy() {
        // The platform teardown runs before the Bluetooth threads are stopped.
        super.onDestroy();
        stopAllThreads();
    }

    public final void requestDiscoverable() {
        Intent intent = new Intent("android.bluetooth.adapter.action.REQUEST_DISCOVERABLE");
        // Asks the system for 300 seconds of discoverability. startActivity is used, not
        // startActivityForResult, so the user's answer is not observed.
        intent.putExtra("android.bluetooth.adapter.extra.DISCOVERABLE_DURATION", 300);
        startActivity(intent);
    }
}
