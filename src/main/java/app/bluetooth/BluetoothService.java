/*
 * Holds the Bluetooth connection state and the threads around it: two accept threads (secure and
 * insecure), one outgoing connect thread and one connected reader thread. Every state change goes
 * through setState, which also posts message 1 with the new state to the handler. startListening
 * returns the service to state 1 and ensures both accept threads exist. connected replaces
 * everything with a single reader thread and moves to state 3. The methods are synchronized on the
 * instance, and other classes lock the same object before touching these fields.
 */
package app.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import handler.ServiceHandler;

import java.io.IOException;
import java.util.UUID;

public final class BluetoothService {
    /**
     * Both sides must use the same UUID for a mode: a secure accept pairs only with a secure
     * connect, and likewise for insecure.
     */
    public static final UUID SECURE_UUID = UUID.fromString("fa87c0d0-afac-11de-8a39-0800200c9a66");
    public static final UUID INSECURE_UUID = UUID.fromString("8ce255c0-200a-11e0-ac64-0800200c9a66");
    public AcceptThread acceptSecureThread;
    public AcceptThread acceptInsecureThread;
    public BtWorkerThread connectThread;
    public BtWorkerThread connectedThread;
    public final BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    // 0 = none, 1 = listening, 2 = connecting, 3 = connected
    public int state = 0;
    /**
     * Receives message 1 (arg1 is the new state), 2 (data read), 4 or 5 (device name for an
     * incoming or outgoing connection), 6 (read failed) and 7 (outgoing connect failed).
     */
    public final Handler handler;

    public BluetoothService(ServiceHandler serviceHandler) {
        this.handler = serviceHandler;
    }

    /**
     * z is true when called from AcceptThread and false from the connect thread. Every older
     * socket is closed, including both server sockets, which ends the accept threads. Then a
     * reader starts on the new socket, the peer name is posted, and the state becomes 3.
     */
    public final synchronized void connected(BluetoothSocket bluetoothSocket, BluetoothDevice bluetoothDevice, boolean z) {
        // The connect thread clears connectThread before calling here, so its just-connected
        // socket is not closed by this step.
        BtWorkerThread btWorkerThread = this.connectThread;
        if (btWorkerThread != null) {
            try {
                BluetoothSocket bluetoothSocket2 = btWorkerThread.socket;
                if (bluetoothSocket2 != null) {
                    bluetoothSocket2.close();
                }
            } catch (IOException unused) {
            }
            this.connectThread = null;
        }
        BtWorkerThread btWorkerThread2 = this.connectedThread;
        if (btWorkerThread2 != null) {
            try {
                btWorkerThread2.socket.close();
            } catch (IOException unused2) {
            }
            this.connectedThread = null;
        }
        AcceptThread acceptThread = this.acceptSecureThread;
        if (acceptThread != null) {
            try {
                BluetoothServerSocket bluetoothServerSocket = acceptThread.serverSocket;
                if (bluetoothServerSocket != null) {
                    bluetoothServerSocket.close();
                }
            } catch (IOException unused3) {
            }
            this.acceptSecureThread = null;
        }
        AcceptThread acceptThread2 = this.acceptInsecureThread;
        if (acceptThread2 != null) {
            try {
                BluetoothServerSocket bluetoothServerSocket2 = acceptThread2.serverSocket;
                if (bluetoothServerSocket2 != null) {
                    bluetoothServerSocket2.close();
                }
            } catch (IOException unused4) {
            }
            this.acceptInsecureThread = null;
        }
        (this.connectedThread = new BtWorkerThread(this, bluetoothSocket)).start();
        if (z) {
            String name = bluetoothDevice.getName();
            Handler handler = this.handler;
            Message obtainMessage = handler.obtainMessage(4);
            Bundle bundle = new Bundle();
            bundle.putString("device_name", name);
            obtainMessage.setData(bundle);
            handler.sendMessage(obtainMessage);
        } else {
            String name2 = bluetoothDevice.getName();
            Handler handler2 = this.handler;
            Message obtainMessage2 = handler2.obtainMessage(5);
            Bundle bundle2 = new Bundle();
            bundle2.putString("device_name", name2);
            obtainMessage2.setData(bundle2);
            handler2.sendMessage(obtainMessage2);
        }
        setState(3);
    }

    /**
     * Posts message 1 with arg1 set to the new state and arg2 set to -1.
     */
    public final synchronized void setState(int state) {
        this.state = state;
        this.handler.obtainMessage(1, state, -1).sendToTarget();
    }

    /**
     * Drops any outgoing attempt and any established link, then enters state 1. Accept threads are
     * created only where missing, so repeated calls do not open duplicate server sockets.
     */
    public final synchronized void startListening() {
        BtWorkerThread btWorkerThread = this.connectThread;
        if (btWorkerThread != null) {
            try {
                BluetoothSocket bluetoothSocket = btWorkerThread.socket;
                if (bluetoothSocket != null) {
                    bluetoothSocket.close();
                }
            } catch (IOException unused) {
            }
            this.connectThread = null;
        }
        BtWorkerThread btWorkerThread2 = this.connectedThread;
        if (btWorkerThread2 != null) {
            try {
                btWorkerThread2.socket.close();
            } catch (IOException unused2) {
            }
            this.connectedThread = null;
        }
        setState(1);
        if (this.acceptSecureThread == null) {
            (this.acceptSecureThread = new AcceptThread(this, true)).start();
        }
        if (this.acceptInsecureThread == null) {
            (this.acceptInsecureThread = new AcceptThread(this, false)).start();
        }
    }
}
