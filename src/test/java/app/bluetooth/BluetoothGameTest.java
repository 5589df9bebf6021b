package app.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import app.game.OnlineMoveListener;

import com.google.firebase.auth.FirebaseAuth;

import elmelio.games.services.bt.BTDeviceListActivity;
import elmelio.narde.NardeAppActivity;
import elmelio.narde.R;
import static elmelio.narde.TwoScreens.engine;
import static elmelio.narde.TwoScreens.build;
import static elmelio.narde.TwoScreens.idle;
import static elmelio.narde.TwoScreens.installSigned;
import static elmelio.narde.TwoScreens.playTurn;
import static elmelio.narde.TwoScreens.waitUntil;
import elmelio.ui.zalnovio.GameState;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.After;
import org.junit.Before;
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
 * bonded devices as the client. Robolectric's Bluetooth shadows are the radio; two pump threads
 * carry each socket's output into the other socket's input.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class BluetoothGameTest {
    private static final String SERVER_ADDRESS = "00:11:22:33:44:55";
    private static final String CLIENT_ADDRESS = "66:77:88:99:AA:BB";

    private final ArrayList<Thread> pumps = new ArrayList<>();
    private BluetoothDevice serverPhone;
    private BluetoothDevice clientPhone;
    private ActivityController<NardeAppActivity> serverScreen;
    private NardeAppActivity server;
    private NardeAppActivity client;
    private BluetoothSocket clientSocket;
    private BluetoothSocket serverSocket;

    private byte[] signature;

    @Before
    public void setUp() {
        signature = installSigned();
        // Not signed in online: btnNewGame opens the new-game dialog.
        FirebaseAuth.getInstance().signOut();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.BLUETOOTH_CONNECT",
                "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_ADVERTISE");
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        serverPhone = adapter.getRemoteDevice(SERVER_ADDRESS);
        shadowOf(serverPhone).setName("Server phone");
        clientPhone = adapter.getRemoteDevice(CLIENT_ADDRESS);
        shadowOf(clientPhone).setName("Client phone");
        shadowOf(adapter).setBondedDevices(new HashSet<>(Arrays.asList(serverPhone)));
        // Each tap plays one step; no long moves continue on their own.
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0).edit().putBoolean("LongMovesKey", false).commit();
    }

    @After
    public void tearDown() {
        for (Thread pump : pumps) {
            pump.interrupt();
        }
        GameState.singlePlayerPending = false;
        GameState.singlePlayerActive = false;
    }

    /** btnNewGame, the Bluetooth button of the new-game dialog, then server (A) or client (B). */
    private static void chooseBluetoothRole(NardeAppActivity activity, boolean asServer) {
        activity.findViewById(R.id.btnNewGame).performClick();
        idle(100);
        Dialog newGame = ShadowDialog.getLatestDialog();
        View bluetooth = newGame.findViewById(R.id.dialogButtonBluetooth);
        assertEquals(View.VISIBLE, bluetooth.getVisibility());
        bluetooth.performClick();
        idle(100);
        Dialog role = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.term_message_server_or_client) + "\n",
                ((TextView) role.findViewById(R.id.message)).getText().toString());
        role.findViewById(asServer ? R.id.dialogButtonA : R.id.dialogButtonB).performClick();
        idle(100);
    }

    /** Copies one socket's output into the other socket's input, as the radio link does. */
    private void pump(final InputStream from, final OutputStream to) {
        Thread pump = new Thread(new Runnable() {
            @Override
            public void run() {
                byte[] buffer = new byte[1024];
                try {
                    int n;
                    while ((n = from.read(buffer)) > 0) {
                        to.write(buffer, 0, n);
                        to.flush();
                    }
                } catch (IOException e) {
                    // the link is closed
                }
            }
        });
        pump.setDaemon(true);
        pump.start();
        pumps.add(pump);
    }

    /** The server waits for a link; the client picks the server from its device list and connects. */
    private void connect() throws Exception {
        serverScreen = build(signature);
        server = serverScreen.get();
        idle(500);
        chooseBluetoothRole(server, true);
        Intent discoverable = shadowOf(server).getNextStartedActivity();
        assertEquals(BluetoothAdapter.ACTION_REQUEST_DISCOVERABLE, discoverable.getAction());
        assertEquals(300, discoverable.getIntExtra(BluetoothAdapter.EXTRA_DISCOVERABLE_DURATION, 0));
        // Back from the system's discoverable prompt, the screen listens.
        serverScreen.pause().resume();
        waitUntil("the server listening", () -> server.bluetoothService.state == 1
                && server.bluetoothService.acceptSecureThread != null);

        client = build(signature).get();
        idle(500);
        chooseBluetoothRole(client, false);
        ShadowActivity.IntentForResult request = shadowOf(client).getNextStartedActivityForResult();
        assertEquals(601, request.requestCode);
        assertEquals(BTDeviceListActivity.class.getName(), request.intent.getComponent().getClassName());

        BTDeviceListActivity list = Robolectric.buildActivity(BTDeviceListActivity.class, request.intent).setup().get();
        ListView paired = (ListView) list.findViewById(R.id.paired_devices);
        assertEquals(1, paired.getAdapter().getCount());
        View row = paired.getAdapter().getView(0, null, paired);
        assertEquals("Server phone\n" + SERVER_ADDRESS, ((TextView) row).getText().toString());
        paired.performItemClick(row, 0, 0);
        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        Intent picked = shadowOf(list).getResultIntent();
        assertEquals(SERVER_ADDRESS, picked.getStringExtra("device_address"));

        // The socket the client's connect thread will get, and the one the server accepts.
        clientSocket = serverPhone.createRfcommSocketToServiceRecord(BluetoothService.SECURE_UUID);
        shadowOf(client).receiveResult(request.intent, Activity.RESULT_OK, picked);
        serverSocket = shadowOf(server.bluetoothService.acceptSecureThread.serverSocket).deviceConnected(clientPhone);
        pump(shadowOf(clientSocket).getOutputStreamSink(), shadowOf(serverSocket).getInputStreamFeeder());
        pump(shadowOf(serverSocket).getOutputStreamSink(), shadowOf(clientSocket).getInputStreamFeeder());
        waitUntil("both sides connected", () -> server.isConnected() && client.isConnected());
    }

    @Test
    public void theClientConnectsToTheServerAndBothPlayTheSameGame() throws Exception {
        connect();
        // The server picks the sides and sends them (code 4); the client takes the other one.
        waitUntil("the game on both screens", () -> server.game.blackPlayer instanceof OnlineMoveListener
                && client.game.blackPlayer instanceof OnlineMoveListener);
        int serverSide = server.game.getCurrentPlayer().size;
        int clientSide = client.game.getCurrentPlayer().size;
        assertEquals(3, serverSide + clientSide);

        NardeAppActivity white = serverSide == 1 ? server : client;
        NardeAppActivity black = serverSide == 1 ? client : server;
        assertEquals(1, engine(white).side);
        playTurn(white, black);
        assertEquals(2, engine(black).side);
        playTurn(black, white);
        assertEquals(1, engine(white).side);
    }

    /** The server picks the sides (code 4) and starts; the client takes the other side. */
    private void awaitGame() {
        waitUntil("the game on both screens", () -> server.game.blackPlayer instanceof OnlineMoveListener
                && client.game.blackPlayer instanceof OnlineMoveListener && engine(server).phase == 2 && engine(client).phase == 2);
    }

    private static String latestMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText().toString();
    }

    /**
     * The server offers a draw (code 8), the client accepts (9): both games stop. The server asks for
     * a rematch (10), the client accepts and sends the sides (4): the colours change over.
     */
    @Test
    public void aDrawOfferedAndAcceptedEndsBothGamesAndTheRematchSwapsColours() throws Exception {
        connect();
        awaitGame();
        int serverSide = server.game.getCurrentPlayer().size;

        server.findViewById(R.id.btnProposeDraw).performClick();
        idle(100);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonA).performClick();
        waitUntil("the offer on the client", () -> client.game2.drawProposed);
        assertTrue(server.game2.drawOffered);
        assertEquals(client.getString(R.string.term_message_opponent_proposes_draw) + "\n", latestMessage());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonA).performClick();
        waitUntil("the accepted draw on the server", () -> latestMessage().startsWith(server.getString(R.string.term_message_opponent_accepted_draw)));
        assertFalse(server.game.isPlaying());
        assertFalse(client.game.isPlaying());

        server.findViewById(R.id.btnRematch).performClick();
        waitUntil("the rematch offer on the client", () -> client.game2.rematchOffered);
        assertEquals(client.getString(R.string.term_message_opponent_rematch) + "\n", latestMessage());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonA).performClick();
        waitUntil("the new game on both screens", () -> server.game.isPlaying() && client.game.isPlaying()
                && server.game.getCurrentPlayer().size != serverSide);
        assertEquals(serverSide, client.game.getCurrentPlayer().size);
        assertEquals(1, engine(server).side);
        assertEquals(engine(server).state.toString(), engine(client).state.toString());
    }

    /** When the link from the server drops, the client says so, no longer counts as connected and listens again. */
    @Test
    public void aDroppedLinkIsReportedAndTheClientListensAgain() throws Exception {
        connect();
        awaitGame();
        // The pump that carries the server's output to the client stops, as the radio would.
        pumps.get(1).interrupt();
        waitUntil("the lost link", () -> !client.isConnected());
        assertEquals(client.getString(R.string.term_message_connection_lost), ShadowToast.getTextOfLatestToast());
        assertEquals(1, client.bluetoothService.state);
        assertNotNull(client.bluetoothService.acceptSecureThread);
    }
}
