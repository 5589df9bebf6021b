/*
 * Callback that fills a message dialog with game details. It builds statistics from the
 * controller's settings and engine and shows them in the details table. It then appends a score
 * change, and a rating when one is set, to the dialog's message text.
 */
package app.game;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import model.GamePosition;

import com.google.android.gms.internal.play_billing.g0_2;

import elmelio.narde.util.TaggedHandler;

import elmelio.narde.R;
import elmelio.ui.games.CustomMessageDialog;

import app.timer.RatingConstants;
import app.timer.ResultCallback;
import app.game.board.GameEngine;

import display.DensityUtils;
import strings.HtmlBuilder;

public final class MoveInfoUpdater implements ResultCallback {
    public final GameController controller;
    public final int delta;
    public final float elo;

    public MoveInfoUpdater(GameController control, int delta, float elo) {
        this.controller = control;
        this.delta = delta;
        this.elo = elo;
    }

    @Override
    public final void onResult(Object data) {
        // The result object must be a CustomMessageDialog, or the cast throws ClassCastException.
        CustomMessageDialog customMessageDialog = (CustomMessageDialog) data;
        // controller.settings must be a NardeGameController and controller.game a GameEngine for
        // these casts to succeed.
        GamePosition stats = new TaggedHandler(14, (NardeGameController) controller.settings, (GameEngine) controller.game).buildDebutStats();
        TableLayout detailsTable = customMessageDialog.findViewById(R.id.gridDetails);
        DensityUtils.fillStatsTable(detailsTable, stats);
        detailsTable.setVisibility(View.VISIBLE);
        TextView title = customMessageDialog.findViewById(R.id.title);
        StringBuilder sb = new StringBuilder();
        int d = delta;
        // A non-negative delta gets a plus sign: delta 5 gives " +5C", and delta -3 gives " -3C".
        String msg = sb.append(d >= 0 ? " +" : " ").append(d).append("C").toString();
        // A zero elo adds nothing. Otherwise the formatted rating and "ELO" follow after a comma
        // separator.
        if (elo != 0.0f) {
            msg = HtmlBuilder.joinWith(msg, ", ").append(RatingConstants.formatElo(elo)).append("ELO").toString();
        }
        TextView msgView = customMessageDialog.findViewById(R.id.message);
        // The existing message text is passed through g0_2.d with a newline, and the score text is
        // appended after it.
        msgView.setText(g0_2.d(msgView.getText().toString(), '\n') + msg);
    }
}
