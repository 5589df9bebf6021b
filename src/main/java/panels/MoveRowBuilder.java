/*
 * Handles the load action of one saved-game row. It holds the dialog and the game record the row
 * belongs to; a tap closes the dialog and hands that record to the loader. Of the ten constructor
 * values, a tap uses only the dialog, the loader and the record.
 */
package panels;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.List;

import elmelio.narde.NardeAppActivity;
import elmelio.narde.util.TaggedHandler;
import elmelio.ui.settings.GameDialog;
import elmelio.ui.zalnovio.GameRecord;
import elmelio.ui.zalnovio.GameState;

/**
 * "Load" on a saved-game row: closes the list and plays the saved game.
 */
public final class MoveRowBuilder implements View.OnClickListener {
    public final NardeAppActivity activity;
    public final NardeAppActivity host;
    public final GameState state;
    public final List games;
    public final GameRecord record;
    public final GameDialog dialog;
    public final LinearLayout panel;
    public final TaggedHandler loader;
    public final LinearLayout row;
    public final Button header;

    public MoveRowBuilder(NardeAppActivity activity, NardeAppActivity host, GameState state, List games, GameRecord record, GameDialog dialog, LinearLayout panel, TaggedHandler loader, LinearLayout row, Button header) {
        this.activity = activity;
        this.host = host;
        this.state = state;
        this.games = games;
        this.record = record;
        this.dialog = dialog;
        this.panel = panel;
        this.loader = loader;
        this.row = row;
        this.header = header;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before loading, so the saved-games list is already closed when
        // the loader starts the record.
        dialog.dismiss();
        loader.loadGame(record);
    }
}
