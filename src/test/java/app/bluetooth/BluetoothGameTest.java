package app.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.os.Looper;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.game.board.GameEngine;
import app.zalnovio.Move;

import elmelio.games.services.bt.BTDeviceListActivity;
import elmelio.narde.NardeAppActivity;
import elmelio.narde.PlayGameTest;
import elmelio.narde.R;
import elmelio.ui.zalnovio.GameState;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Two board screens play over Bluetooth: one waits as the server, the other picks it from the
 * bonded devices. Robolectric's Bluetooth shadows are the device; two pump threads carry each
 * socket's output into the other socket's input, as the radio would.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class BluetoothGameTest {
    private final ArrayList<Thread> pumps = new ArrayList<>();

    @After
    public void tearDown() {
        for (Thread pump : pumps) {
            pump.interrupt();
        }
        GameState.singlePlayerPending = false;
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Runs the main looper, and lets the socket threads work, until the condition holds. */
    private static void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1500; i++) {
            idle(20);
            if (condition.getAsBoolean()) {
                idle(50);
                return;
            }
            Thread.sleep(5);
        }
        fail("timed out waiting for " + what);
    }

    /** The app writes without flush(), so each write is forwarded as soon as it can be read. */
    private void pump(InputStream from, OutputStream to) {
        Thread pump = new Thread(() -> {
            byte[] buffer = new byte[1024];
            try {
                while (true) {
                    int n = from.available();
                    if (n == 0) {
                        Thread.sleep(1);
                        continue;
                    }
                    to.write(buffer, 0, from.read(buffer, 0, Math.min(n, buffer.length)));
                    to.flush();
                }
            } catch (IOException | InterruptedException e) {
                // the link is closed
            }
        });
        pump.setDaemon(true);
        pump.start();
        pumps.add(pump);
    }

    /** A board screen behind the signature check; btnNewGame, Bluetooth, then server (A) or client (B). */
    private static ActivityController<NardeAppActivity> open(boolean asServer) {
        ActivityController<NardeAppActivity> screen = Robolectric.buildActivity(NardeAppActivity.class).setup();
        NardeAppActivity activity = screen.get();
        assertTrue("the signature check fails and the screen finishes", activity.isFinishing());
        shadowOf(activity).resetIsFinishing();
        idle(500);
        activity.findViewById(R.id.btnNewGame).performClick();
        idle(100);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonBluetooth).performClick();
        idle(100);
        ShadowDialog.getLatestDialog().findViewById(asServer ? R.id.dialogButtonA : R.id.dialogButtonB).performClick();
        idle(100);
        return screen;
    }

    private static GameEngine engine(NardeAppActivity activity) {
        return (GameEngine) activity.game.game;
    }

    @Test
    public void theClientJoinsTheServerAndBothScreensShowTheSameGameAndChat() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.BLUETOOTH_CONNECT",
                "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_ADVERTISE");
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE).edit().putBoolean("LongMovesKey", false).commit();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice serverPhone = adapter.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(serverPhone).setName("Server phone");
        shadowOf(adapter).setBondedDevices(Collections.singleton(serverPhone));
        BluetoothDevice clientPhone = adapter.getRemoteDevice("66:77:88:99:AA:BB");
        shadowOf(clientPhone).setName("Client phone");

        ActivityController<NardeAppActivity> serverScreen = open(true);
        NardeAppActivity server = serverScreen.get();
        assertEquals(BluetoothAdapter.ACTION_REQUEST_DISCOVERABLE, shadowOf(server).getNextStartedActivity().getAction());
        // Back from the system's discoverable prompt, the screen listens.
        serverScreen.pause().resume();
        waitUntil("the server listening", () -> server.bluetoothService.acceptSecureThread != null);

        NardeAppActivity client = open(false).get();
        ShadowActivity.IntentForResult request = shadowOf(client).getNextStartedActivityForResult();
        BTDeviceListActivity list = Robolectric.buildActivity(BTDeviceListActivity.class, request.intent).setup().get();
        ListView paired = (ListView) list.findViewById(R.id.paired_devices);
        paired.performItemClick(paired.getAdapter().getView(0, null, paired), 0, 0);
        shadowOf(client).receiveResult(request.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        BluetoothSocket clientSocket = serverPhone.createRfcommSocketToServiceRecord(BluetoothService.SECURE_UUID);
        BluetoothSocket serverSocket = shadowOf(server.bluetoothService.acceptSecureThread.serverSocket)
                .deviceConnected(clientPhone);
        pump(shadowOf(clientSocket).getOutputStreamSink(), shadowOf(serverSocket).getInputStreamFeeder());
        pump(shadowOf(serverSocket).getOutputStreamSink(), shadowOf(clientSocket).getInputStreamFeeder());

        // The server picks the sides and sends its own (code 4); the client takes the other one.
        waitUntil("the game on both screens", () -> server.isConnected() && client.isConnected()
                && engine(server).phase == 2 && engine(client).phase == 2);
        assertEquals(3, server.game.getCurrentPlayer().size + client.game.getCurrentPlayer().size);
        NardeAppActivity mover = engine(server).side == server.game.getCurrentPlayer().size ? server : client;
        NardeAppActivity other = mover == server ? client : server;
        // The mover's dice (code 13) and each move by taps (code 3) arrive on the other screen.
        waitUntil("the dice on both screens", () -> engine(mover).legalMoves != null && engine(other).currentMove != null
                && engine(other).currentMove.toString().equals(engine(mover).currentMove.toString()));
        int side = engine(mover).side;
        for (int i = 0; i < 2 && engine(mover).side == side && !engine(mover).legalMoves.isEmpty(); i++) {
            Move move = (Move) engine(mover).legalMoves.get(0);
            if (mover.game.selectedFrom != move.from) {
                PlayGameTest.tap(mover, move.from);
            }
            PlayGameTest.tap(mover, move.to);
            int played = i + 1;
            // A die that can't be played after the move adds a pass to the history too.
            waitUntil("the move on the other screen", () -> ((ArrayList) engine(other).history.moves).size() >= played);
            assertEquals(engine(mover).state.toString(), engine(other).state.toString());
        }

        // Chat (code 2) from the mover, which sends nothing else now (one write, one read): the
        // line is shown and kept on the other screen.
        mover.findViewById(R.id.btnChat).performClick();
        Dialog chat = ShadowDialog.getLatestDialog();
        ((EditText) chat.findViewById(R.id.message)).setText("Good luck");
        chat.findViewById(R.id.dialogButtonA).performClick();
        String line = other.getString(R.string.term_opponent) + ": Good luck";
        waitUntil("the chat line on the other screen", () -> line.equals(ShadowToast.getTextOfLatestToast()));
        other.findViewById(R.id.btnChat).performClick();
        LinearLayout lines = (LinearLayout) ShadowDialog.getLatestDialog().findViewById(R.id.chatContainer);
        assertEquals(line, ((TextView) lines.getChildAt(0)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();

        // Two chat lines in a row, each read on its own before the other screen's looper runs:
        // both arrive as written.
        for (String text : new String[] {"Well played", "Again?"}) {
            mover.findViewById(R.id.btnChat).performClick();
            Dialog next = ShadowDialog.getLatestDialog();
            ((EditText) next.findViewById(R.id.message)).setText(text);
            next.findViewById(R.id.dialogButtonA).performClick();
            Thread.sleep(300);
        }
        String last = other.getString(R.string.term_opponent) + ": Again?";
        waitUntil("the second chat line", () -> last.equals(ShadowToast.getTextOfLatestToast()));
        other.findViewById(R.id.btnChat).performClick();
        lines = (LinearLayout) ShadowDialog.getLatestDialog().findViewById(R.id.chatContainer);
        ArrayList<String> shown = new ArrayList<>();
        for (int i = 0; i < lines.getChildCount(); i++) {
            shown.add(((TextView) lines.getChildAt(i)).getText().toString());
        }
        assertEquals("[" + line + ". Well played. Again?]", shown.toString());
    }
}
