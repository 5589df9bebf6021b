package prompt;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.ads2.AdsConsentListener;
import app.game.NardeGameController;

import elmelio.narde.NardeAppActivity;
import elmelio.narde.R;
import elmelio.ui.games.CustomMessageDialog;
import elmelio.ui.games.DialogTouchListener;
import elmelio.ui.games.MessageDialog;

/**
 * The end-of-game dialog, posted to the board when a game ends: who won, the score line and the
 * opening table (CustomMessageDialog.moveInfoUpdater fills them). OK closes it and, when given,
 * lets the ads listener show an ad; the second button, when given, runs the extra action (an
 * online rematch).
 */
public final class ActionDialog implements Runnable {
    public final NardeAppActivity activity;
    public final NardeGameController settings;
    public final int messageId;
    public final AdsConsentListener adsListener;
    public final View.OnClickListener extra;

    public ActionDialog(NardeAppActivity activity, NardeGameController settings, int messageId, AdsConsentListener adsListener, View.OnClickListener extra) {
        this.activity = activity;
        this.settings = settings;
        this.messageId = messageId;
        this.adsListener = adsListener;
        this.extra = extra;
    }

    @Override
    public void run() {
        CustomMessageDialog dialog = new CustomMessageDialog(activity, R.layout.game_over_dialog, R.drawable.message_box);
        ((TextView) dialog.findViewById(R.id.message)).setText(messageId);
        Button ok = (Button) dialog.findViewById(R.id.dialogButtonA);
        ok.setOnTouchListener(adsListener != null ? new DialogTouchListener(dialog, adsListener, 0) : new DialogTouchListener(dialog, null, 1));
        Button second = (Button) dialog.findViewById(R.id.dialogButtonB);
        if (extra != null) {
            second.setText("Again");
            second.setOnClickListener(extra);
        } else {
            second.setVisibility(View.GONE);
        }
        if (CustomMessageDialog.moveInfoUpdater != null) {
            CustomMessageDialog.moveInfoUpdater.onResult(dialog);
        }
        MessageDialog.showDialog(activity, dialog);
    }
}
