/*
 * Sends a picked menu item to its action by comparing the item id with three string resource ids.
 * The menu id is not looked at, and an item that matches none of them does nothing. The activity's
 * game and online controller are read at the moment an item is picked.
 */
package app.handlers;

import android.content.Intent;

import app.zalnovio.glue.BoardActivity;

import elmelio.games.services.firebase.AvatarReviewActivity;
import elmelio.narde.R;
import elmelio.ui.games.MenuListener;
import elmelio.ui.settings.GameDialog;

/**
 * Kind 27: the developer menu of the board screen (BoardActivity.btnDeveloper_Click): reset the
 * statistics, the blocked players, and the avatar review screen.
 */
public final class DialogInteractionHandler implements MenuListener {
    public final int kind;
    public final BoardActivity activity;

    /**
     * The last two arguments are not stored and have no effect.
     */
    public DialogInteractionHandler(int kind, BoardActivity activity, Object unused, boolean unused2) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onMessage(int menuId, int itemId) {
        // Item ids are string resource ids, so the menu must give its items those ids for them to
        // match.
        if (itemId == R.string.term_button_stats_reset) {
            activity.game.saveStats();
        } else if (itemId == R.string.term_setting_blocked_players) {
            GameDialog.showBlockedPlayersDialog(activity, activity.game, activity.onlineController);
        } else if (itemId == R.string.term_menu_manage_avatars) {
            activity.startActivity(new Intent(activity, AvatarReviewActivity.class));
        }
    }
}
