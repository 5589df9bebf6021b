/*
 * Handles a tap on one complaint or block action, chosen by the string resource id fixed at
 * construction. An avatar complaint adds the opponent's name to the "AvatarBlackListKey"
 * preference set, then calls reportUser and sendComplaint. A chat complaint does the same only
 * when BlockList.block accepts the name. Block-player opens the blocked players dialog, and
 * "other" opens an email chooser with a prefilled complaint.
 */
package app.zalnovio.glue;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import ads.TaggedWrapper;

import com.google.android.gms.internal.play_billing.g0_2;

import java.util.HashSet;
import java.util.Set;

import elmelio.narde.R;

import blocking.BlockList;
import app.game.OnlineGameController;
import app.html.HtmlBuilder;
import app.text.StringJoiner;
import elmelio.ui.zalnovio.GameState;
import elmelio.ui.settings.GameDialog;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Compared against R.string ids; an id matching no branch makes a click do nothing.
     */
    public final int actionId;
    public final GameState game;
    public final OnlineGameController panel;
    public final Context context;

    public ActionClickListener(int actionId, GameState game, OnlineGameController panel, Context context) {
        this.actionId = actionId;
        this.game = game;
        this.panel = panel;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        if (actionId == R.string.term_button_avatar) {
            String opponentName = panel.opponent.value;
            // The membership test keeps a name already on the list from being reported a second
            // time.
            if (!g0_2.B(opponentName) && !game.prefs.getStringSet("AvatarBlackListKey", new HashSet<>()).contains(opponentName)) {
                // Android's SharedPreferences forbids changing the set that getStringSet returns,
                // so the entries are copied into a new set before adding.
                Set<String> blackList = new HashSet<>(game.prefs.getStringSet("AvatarBlackListKey", new HashSet<>()));
                blackList.add(opponentName);
                // commit writes synchronously, so the name is stored before the report is sent.
                game.prefs.edit().putStringSet("AvatarBlackListKey", blackList).commit();

                // Code 1 marks an avatar report; the chat branch passes 2.
                panel.reportUser(1);
                panel.sendComplaint("Avatar");
            }
        } else if (actionId == R.string.term_button_chat) {
            // A chat complaint is only sent when the opponent is newly put on the chat black list.
            if (BlockList.block(game, panel.opponent.value)) {
                panel.reportUser(2);
                panel.sendComplaint("Chat");
            }
        } else {
            Context context = this.context;
            if (actionId == R.string.term_menu_block_player) {
                GameDialog.showBlockedPlayersDialog(context, panel.gameController, panel);
            } else if (actionId == R.string.term_button_other) {
                // The body holds, in order, the try-the-app text with this package's store link,
                // then Date, Me and Opponent lines with the current time, own online tag and
                // opponent name, and ends with a prompt to describe the problem.
                String complaint = StringJoiner.join(HtmlBuilder.startLabel(HtmlBuilder.startLabel(HtmlBuilder.startLabel(GameState.instance.resources.getString(R.string.term_text_try_app) + "\n\n" + "https://play.google.com/store/apps/details?id=" + context.getPackageName() + "\n" + "\n", "\nDate: ").append(TaggedWrapper.now()).toString(), "\nMe: ").append(GameState.instance.getOnlineInfo().tag).toString(), "\nOpponent: ").append(panel.opponent.value).toString(), "\nDescribe the problem: \n");
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "Complaint");
                // EXTRA_EMAIL takes an array of addresses, not a single string.
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@app.example"});
                intent.putExtra(Intent.EXTRA_TEXT, complaint);
                context.startActivity(Intent.createChooser(intent, "Puzzle issue"));
            }
        }
    }
}
