/*
 * One thread class with two roles, chosen by the constructor. Mode 0 connects out to a device over
 * RFCOMM, secure or insecure, and on success clears connectThread and calls connected(false),
 * which starts a mode 1 thread. Mode 1 reads the connected socket and forwards each chunk to the
 * handler as message 2. inputOrDevice and outputOrName hold the device and a label in mode 0, and
 * the input and output streams in mode 1. A failure in either mode posts a message (7 or 6) and
 * calls startListening, so the service goes back to accepting.
 */
package app.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.Handler;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class BtWorkerThread extends Thread {
    // 0 = connects to a device, 1 = reads from an established connection
    public final int mode;
    public final BluetoothService service;
    public final Object inputOrDevice;
    public final Object outputOrName;
    public final BluetoothSocket socket;

    /**
     * If the socket cannot be created, it stays null and run treats this as a connect failure.
     */
    public BtWorkerThread(BluetoothService bluetoothService, BluetoothDevice bluetoothDevice, boolean secure) {
        this.mode = 0;
        this.service = bluetoothService;
        this.inputOrDevice = bluetoothDevice;
        this.outputOrName = secure ? "Secure" : "Insecure";
        BluetoothSocket bluetoothSocket = null;
        try {
            if (secure) {
                bluetoothSocket = bluetoothDevice.createRfcommSocketToServiceRecord(BluetoothService.SECURE_UUID);
            } else {
                bluetoothSocket = bluetoothDevice.createInsecureRfcommSocketToServiceRecord(BluetoothService.INSECURE_UUID);
            }
        } catch (IOException unused) {
        }
        this.socket = bluetoothSocket;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                setName("ConnectThread" + (String) this.outputOrName);
                // An ongoing discovery scan slows a connection, so it is stopped first.
                this.service.bluetoothAdapter.cancelDiscovery();
                try {
                    if (this.socket == null) {
                        // Sends the null-socket case down the same failure path as a refused
                        // connection.
                        throw new IOException("socket not created");
                    }
                    this.socket.connect();
                } catch (IOException unused) {
                    try {
                        if (this.socket != null) {
                            this.socket.close();
                        }
                    } catch (IOException unused2) {
                    }
                    BluetoothService bluetoothService = this.service;
                    Handler handler = bluetoothService.handler;
                    handler.sendMessage(handler.obtainMessage(7));
                    // Returns the service to state 1 and makes sure the accept threads exist.
                    bluetoothService.startListening();
                    return;
                }
                BluetoothService bluetoothService2;
                // connectThread is cleared under the lock so that connected does not close the
                // socket this thread has just connected.
                synchronized (this.service) {
                    bluetoothService2 = this.service;
                    bluetoothService2.connectThread = null;
                }
                bluetoothService2.connected(this.socket, (BluetoothDevice) this.inputOrDevice, false);
                return;
            default:
                // A copy of the 1024-byte buffer is sent with every message, since the buffer is
                // refilled by the next read.
                byte[] buffer = new byte[1024];
                while (true) {
                    try {
                        int read;
                        synchronized (this) {
                            read = ((InputStream) this.inputOrDevice).read(buffer);
                        }
                        // arg1 is the number of bytes read, and only that many leading bytes of
                        // the copy are meaningful; e.g. a 12-byte read sends a 1024-byte array
                        // whose first 12 bytes are data.
                        this.service.handler.obtainMessage(2, read, -1, buffer.clone()).sendToTarget();
                    } catch (IOException unused3) {
                        // A read fails when the link drops or when another thread closes the
                        // socket, and both cases end here.
                        BluetoothService bluetoothService3 = this.service;
                        Handler handler2 = bluetoothService3.handler;
                        handler2.sendMessage(handler2.obtainMessage(6));
                        bluetoothService3.startListening();
                        this.service.startListening();
                        return;
                    }
                }
        }
    }

    /**
     * Mode 1 constructor. If getting a stream throws, that stream stays null.
     */
    public BtWorkerThread(BluetoothService bluetoothService, BluetoothSocket bluetoothSocket) {
        this.mode = 1;
        this.service = bluetoothService;
        this.socket = bluetoothSocket;
        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            inputStream = bluetoothSocket.getInputStream();
            outputStream = bluetoothSocket.getOutputStream();
        } catch (IOException unused) {
        }
        this.inputOrDevice = inputStream;
        this.outputOrName = outputStream;
    }
}
