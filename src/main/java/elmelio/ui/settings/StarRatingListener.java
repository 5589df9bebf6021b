/*
 * Handles two kinds of dialog click, chosen by mode. Each constructor fills the same fields with
 * different types. Mode 0 blocks and reports a player, then swaps the clicked row for a blocked
 * entry. Mode 1 is a five-star rating: it redraws the stars, saves the count under KEY_STARS and
 * reveals the panel on the first click.
 */
package elmelio.ui.settings;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.game.OnlineGameController;

import elmelio.narde.R;

import elmelio.ui.zalnovio.GameState;

public final class StarRatingListener implements View.OnClickListener {
    public final View panel;
    public final Object messageText;
    /**
     * Holds the GameState in mode 0 and the five star view ids in mode 1; dialog, target and
     * messageText change type by mode in the same way.
     */
    public final Object starIds;
    public final TextView thanksText;
    public final Button actionButton;
    public final Object dialog;
    public final Object target;
    public final int mode;

    public StarRatingListener(GameState gameState, String string2, OnlineGameController onlineGameController, TextView textView, LinearLayout linearLayout, Context context, GameDialog dialog, Button button) {
        super();
        this.mode = 0;
        this.starIds = gameState;
        this.dialog = string2;
        this.target = onlineGameController;
        this.thanksText = textView;
        this.panel = linearLayout;
        this.messageText = context;
        this.actionButton = button;
    }

    public StarRatingListener(int[] objectArray, GameDialog dialog, GameState gameState, View view, Activity activity, Button button, TextView textView, TextView textView2) {
        super();
        this.mode = 1;
        this.starIds = objectArray;
        this.dialog = dialog;
        this.target = gameState;
        this.panel = view;
        this.actionButton = button;
        this.thanksText = textView;
        this.messageText = textView2;
    }

    @Override
    public void onClick(View view) {
        View view2;
        switch (this.mode) {
            default: {
                LinearLayout linearLayout;
                GameState gameState = (GameState)this.starIds;
                String string2 = (String)this.dialog;
                gameState.addVisibleBlockedPlayer(string2);
                OnlineGameController onlineGameController = (OnlineGameController)this.target;
                // The player is added to the visible blocked list before the report and the
                // complaint are sent through the controller.
                onlineGameController.reportUser(3);
                onlineGameController.sendComplaint("Block");
                if (this.thanksText != null) {
                    linearLayout = (LinearLayout)this.panel;
                    linearLayout.removeView(this.thanksText);
                } else {
                    linearLayout = (LinearLayout)this.panel;
                }
                GameDialog.addBlockedEntry((Context)this.messageText, gameState, linearLayout, string2);
                Button button = this.actionButton;
                // The button is disabled, so the same player cannot be reported twice from this
                // dialog.
                button.setEnabled(false);
                button.setTextColor(1715999507);
                return;
            }
            case 1: 
        }
        // n stays -1 until the clicked star is found; until then every star is drawn full.
        int n = -1;
        int n2 = 0;
        do {
            // The loop reads exactly five ids, so the array needs at least five entries.
            if (n2 >= 5) break;
            if (((int[])this.starIds)[n2] == view.getId()) {
                n = n2;
            }
            ImageView imageView = (ImageView)((GameDialog)this.dialog).findViewById(((int[])this.starIds)[n2]);
            // Clicking the third star (index 2) fills stars 0 to 2, shows stars 3 and 4 as frames
            // and saves 3. A click matching no id leaves all five full and saves 0.
            if (n2 > n && n != -1) {
                imageView.setImageResource(R.drawable.star_frame);
            } else {
                imageView.setImageResource(R.drawable.star_full);
            }
            ++n2;
        } while (true);
        ((GameState)this.target).prefs.edit().putInt("KEY_STARS", n + 1).commit();
        view2 = this.panel;
        // Once the panel is showing, later clicks only redraw the stars
        // and resave the count.
        if (view2.getVisibility() == View.VISIBLE) return;
        // Only a five-star rating (index 4) shows the action button and the leave-review message,
        // with Cancel on button A; any other rating sets button A to OK.
        if (n == 4) {
            ((GameDialog)this.dialog).setButtonA(R.id.dialogButtonA, R.string.term_button_cancel, null);
            this.actionButton.setVisibility(View.VISIBLE);
            this.thanksText.setText(R.string.term_header_thanks);
            ((TextView)this.messageText).setText(R.string.term_message_leave_review);
        } else {
            ((GameDialog)this.dialog).setButtonA(R.id.dialogButtonA, R.string.term_button_ok, null);
        }
        // Making the panel visible here means later clicks return early above.
        view2.setVisibility(View.VISIBLE);
    }
}
