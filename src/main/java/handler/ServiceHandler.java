/*
 * Turns Bluetooth service messages into screen updates. The handler is bound to the main looper,
 * so every branch runs on the UI thread. Each message reads the activity's current online
 * controller, and most branches end by refreshing the view. Incoming text goes to the controller
 * and connection events show a toast. Code 3 reaches the default branch and does nothing.
 */
package handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import app.bluetooth.BluetoothBaseActivity;
import app.game.OnlineGameController;
import app.zalnovio.glue.ConfirmListener;
import elmelio.narde.R;
import elmelio.ui.settings.GameDialog;

/**
 * Receives the Bluetooth service messages on the main thread: 1 state, 2 read, 3 write, 4/5
 * connected (accepted / outgoing), 6 lost, 7 failed.
 */
public final class ServiceHandler extends Handler {
    public final BluetoothBaseActivity activity;

    public ServiceHandler(BluetoothBaseActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        BluetoothBaseActivity activity = this.activity;
        OnlineGameController game = activity.onlineController;
        switch (msg.what) {
            case 1:
                activity.refreshView();
                break;
            case 2:
                // msg.obj is the read buffer and arg1 the number of bytes read. Only that many
                // bytes are decoded, with the platform charset. Nothing happens when there is no
                // controller or no bytes.
                if (game != null && msg.arg1 > 0) {
                    game.handleIncomingMessage(new String((byte[]) msg.obj, 0, msg.arg1));
                }
                break;
            case 4:
            case 5:
                GameDialog.dismissWaitingDialog();
                // The device name comes from the message's data bundle under the key device_name.
                Toast.makeText(activity, msg.getData().getString("device_name"), Toast.LENGTH_SHORT).show();
                // The side that accepted the link picks the sides and starts; the other side
                // starts on receipt of code 4.
                if (msg.what == 4 && game != null) {
                    new ConfirmListener(game, 4).onClick(null);
                }
                activity.refreshView();
                break;
            case 6:
                Toast.makeText(activity, R.string.term_message_connection_lost, Toast.LENGTH_SHORT).show();
                activity.refreshView();
                break;
            case 7:
                Toast.makeText(activity, R.string.term_message_connection_failed, Toast.LENGTH_SHORT).show();
                activity.refreshView();
                break;
            default:
                break;
        }
    }
}
