/*
 * Routes clicks to the activity according to a mode fixed at construction. In mode 0 the clicked
 * view's id picks one of the activity's button handlers. In any other mode every click opens the
 * rules page in whatever app handles a view intent. One instance therefore serves either the menu
 * buttons or a rules link, never both.
 */
package app.game;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import elmelio.narde.NardeAppActivity;
import elmelio.narde.R;

public final class MenuButtonListener implements View.OnClickListener {
    /**
     * 0 selects id dispatch, and every other value opens the rules URL.
     */
    public final int mode;
    public final NardeAppActivity activity;

    public MenuButtonListener(NardeAppActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // Ids are tested in order, and a view whose id matches none of them is ignored.
                if (view.getId() == R.id.btnNewGame) {
                    activity.btnPlay_Click(view);
                } else if (view.getId() == R.id.btnRematch) {
                    activity.btnRematch_Click(view);
                } else if (view.getId() == R.id.btnSurrender) {
                    activity.btnSurrender_Click(view);
                } else if (view.getId() == R.id.btnProposeDraw) {
                    activity.btnProposeDraw_Click(view);
                } else if (view.getId() == R.id.btnChat) {
                    activity.btnChat_Click(view);
                } else if (view.getId() == R.id.btnUndo) {
                    activity.btnUndo_Click(view);
                } else if (view.getId() == R.id.btnSettings) {
                    activity.btnSettings_Click(view);
                } else if (view.getId() == R.id.btnMenu) {
                    activity.btnMenu_Click(view);
                } else if (view.getId() == R.id.btnReview) {
                    activity.btnReview_Click(view);
                } else if (view.getId() == R.id.btnDice) {
                    activity.btnDice_Click(view);
                } else if (view.getId() == R.id.btnShare) {
                    activity.btnShare_Click(view);
                } else if (view.getId() == R.id.btnVIP) {
                    activity.btnVIP_Click(view);
                } else if (view.getId() == R.id.btnDisconnect) {
                    activity.btnDisconnect_Click(view);
                } else if (view.getId() == R.id.btnShowToolbar) {
                    activity.btnShowToolbar_Click(view);
                }
                // Returning here keeps mode 0 from falling through into the default branch, which
                // would also open the rules page.
                return;
            default:
                // open the game rules page
                Context context = activity;
                // The URL comes from a string resource and is parsed as is. The generic VIEW
                // action lets the system choose the app that shows it.
                String url = context.getString(R.string.app_rules);
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(url));
                // The activity serves as the context, so no new-task flag is needed to start the
                // viewer.
                context.startActivity(intent);
        }
    }
}
