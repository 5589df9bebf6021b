/*
 * Handles two online-game controls, chosen by the constructor that built the instance. A click
 * requests a rematch. An option of the private-room dialog reads the typed room key, then shares
 * it, starts a random match, or saves the key and opens a challenge under it.
 */
package callbacks;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import java.util.Random;

import app.game.NardeGameController;
import app.game.OnlineGameController;

import elmelio.narde.R;

import menus.MenuDialog;
import menus.OptionAction;

/**
 * Kind 28: the rematch button of the end-of-game dialog of an online game. Kind 26: the options
 * of the private-room dialog; the room key is the text in the dialog's field (pref
 * PrivateRoomKey).
 */
public final class StateCodec implements View.OnClickListener, OptionAction {
    public final int kind;
    public NardeGameController settings;
    public final OnlineGameController online;
    public MenuDialog roomDialog;

    /**
     * Used for the rematch button; roomDialog stays null here, so this instance must not receive
     * option calls.
     */
    public StateCodec(int kind, NardeGameController settings, OnlineGameController online) {
        this.kind = kind;
        this.settings = settings;
        this.online = online;
    }

    /**
     * Used for the room dialog; settings stays null.
     */
    public StateCodec(int kind, OnlineGameController online, MenuDialog roomDialog, boolean unused) {
        this.kind = kind;
        this.online = online;
        this.roomDialog = roomDialog;
    }

    @Override
    public void onClick(View v) {
        online.requestRematch();
    }

    @Override
    public boolean onComplaintRequested(int optionId) {
        String key = ((EditText) roomDialog.findViewById(R.id.message)).getText().toString().trim();
        // The trimmed text is read before the branches, so the invite shares what the user typed.
        if (optionId == R.string.term_menu_new_private_room) {
            // A new room gets a fresh four-digit key.
            key = String.valueOf(1000 + new Random().nextInt(9000));
        } else if (optionId == R.string.term_button_online_invite_friend) {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, online.activity.getString(R.string.term_menu_enter_private_room) + ": " + key);
            online.activity.startActivity(Intent.createChooser(share, online.activity.getString(R.string.term_button_online_invite_friend)));
            return true;
        } else if (optionId == R.string.term_button_online_match_opponent) {
            // Random matching ignores the typed key and stores nothing.
            online.createChallenge(null, true);
            return true;
        }
        // Only a typed key can be empty here: a new room's key is 1000..9999, since nextInt(9000)
        // gives 0..8999. An empty key returns false without saving or challenging.
        if (key.length() == 0) {
            return false;
        }
        // commit() writes synchronously, so the key is stored by the time createChallenge runs.
        online.gameController.prefs.edit().putString("PrivateRoomKey", key).commit();
        online.createChallenge(key, false);
        return true;
    }
}
