/*
 * Handles clicks on player rows in the settings screens. A chosen action decides whether a click
 * asks for confirmation or blocks at once. Actions 0 and 1 open the same remove confirmation and
 * differ only in the code given to the confirm listener: 16 for action 0 and 18 for action 1. A
 * successful block swaps the clicked row for a new chat entry added by GameDialog.addChatEntry.
 */
package elmelio.ui.settings;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import ads.ViewClickListener2;

import blocking.BlockList;

import utils.DialogUtils;

import elmelio.narde.R;

import elmelio.ui.zalnovio.GameState;

/**
 * Picks its behaviour by action: 1 and 0 ask for confirmation first, and any other value blocks
 * the player.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * The row that is removed after a successful block; the second constructor stores a
     * LinearLayout here.
     */
    public final View view;
    public final LinearLayout container;
    public final GameState game;
    public final Context context;
    public final String playerName;
    /**
     * 0 or 1 asks for confirmation; any other value, such as the 2 set by the TextView
     * constructor, blocks on click.
     */
    public final int action;

    public ActionClickListener(GameState game, String playerName, TextView view, LinearLayout container, Context context, GameDialog dialog) {
        super();
        // The TextView constructor always sets action 2, so its clicks take the block branch.
        this.action = 2;
        this.game = game;
        this.playerName = playerName;
        this.view = view;
        this.container = container;
        this.context = context;
    }

    public ActionClickListener(Context context, GameState game, String playerName, LinearLayout linearLayout, LinearLayout linearLayout2, int n) {
        super();
        this.action = n;
        this.context = context;
        this.game = game;
        this.playerName = playerName;
        this.container = linearLayout;
        this.view = linearLayout2;
    }

    @Override
    public void onClick(View view2) {
        switch (this.action) {
            default: {
                // If blocking fails, the layout is left untouched.
                if (!BlockList.block(this.game, this.playerName)) return;
                TextView textView = (TextView)this.view;
                // With no row stored, nothing is removed and the new entry is only appended to the
                // container.
                if (textView != null) {
                    this.container.removeView(textView);
                }
                GameDialog.addChatEntry(this.context, this.game, this.container, this.playerName);
                return;
            }
            case 1: {
                ViewClickListener2 listener = new ViewClickListener2(this, 18);
                DialogUtils.showConfirmation(this.context, R.string.term_button_remove, listener);
                return;
            }
            // Action 0 falls out of the switch into the confirmation below.
            case 0: 
        }
        ViewClickListener2 removeListener = new ViewClickListener2(this, 16);
        DialogUtils.showConfirmation(this.context, R.string.term_button_remove, removeListener);
    }
}
