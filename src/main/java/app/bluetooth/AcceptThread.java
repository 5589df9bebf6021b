/*
 * Listens for incoming RFCOMM connections on one service record, either the secure or the insecure
 * one, and hands each accepted socket to BluetoothService.connected while the service is listening
 * or connecting. The constructor opens the server socket. run then loops on accept until the
 * service reaches state 3 or accept throws. Closing the server socket from another thread, as
 * BluetoothService.connected and the activity's stopAllThreads do, makes the blocked accept throw
 * and ends the thread. The state is checked under the service's monitor, the same lock that
 * connected and setState hold.
 */
package app.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;

import java.io.IOException;

public final class AcceptThread extends Thread {
    public final BluetoothService service;
    public final String securityName;
    public final BluetoothServerSocket serverSocket;

    public AcceptThread(BluetoothService bluetoothService, boolean secure) {
        BluetoothAdapter bluetoothAdapter = bluetoothService.bluetoothAdapter;
        this.service = bluetoothService;
        this.securityName = secure ? "Secure" : "Insecure";
        BluetoothServerSocket bluetoothServerSocket = null;
        try {
            if (secure) {
                bluetoothServerSocket = bluetoothAdapter.listenUsingRfcommWithServiceRecord("BluetoothSecure", BluetoothService.SECURE_UUID);
            } else {
                bluetoothServerSocket = bluetoothAdapter.listenUsingInsecureRfcommWithServiceRecord("BluetoothInsecure", BluetoothService.INSECURE_UUID);
            }
        } catch (IOException unused) {
        }
        // If opening the listener throws, serverSocket stays null, the first accept call in run
        // throws, and the thread returns without accepting anything.
        this.serverSocket = bluetoothServerSocket;
    }

    @Override
    public final void run() {
        setName("AcceptThread" + this.securityName);
        while (this.service.state != 3) {
            BluetoothSocket accept;
            try {
                // Blocks until a client connects or the server socket is closed.
                accept = this.serverSocket.accept();
            } catch (Exception unused) {
                return;
            }
            if (accept != null) {
                BluetoothService bluetoothService = this.service;
                synchronized (bluetoothService) {
                    int state = bluetoothService.state;
                    // In states 1 and 2 the socket is handed over. connected closes both server
                    // sockets and sets state 3, so this loop ends on its next check.
                    if (state == 1 || state == 2) {
                        bluetoothService.connected(accept, accept.getRemoteDevice(), true);
                    } else if (state == 0 || state == 3) {
                        // Not listening or already connected: drop the incoming socket.
                        try {
                            accept.close();
                        } catch (IOException unused2) {
                        }
                    }
                }
            }
        }
    }
}
