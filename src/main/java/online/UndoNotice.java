package online;

import android.widget.Toast;

import elmelio.narde.R;
import avatars.Animation2;

/**
 * Notice run on the UI thread when an online player who is not ad-free asks for an undo: undo is
 * a VIP feature there.
 */
public final class UndoNotice implements Runnable {
    public final int kind;

    public UndoNotice(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        // The board screen's avatar panel holds the activity that shows the notice.
        Animation2 panel = Animation2.instance;
        if (panel != null && panel.activity != null) {
            Toast.makeText(panel.activity, R.string.term_menu_vip, Toast.LENGTH_LONG).show();
        }
    }
}
