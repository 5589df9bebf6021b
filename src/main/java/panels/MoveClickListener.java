/*
 * Toggles a strip of five action buttons inside a saved game's row. The actions field is both the
 * strip and the flag that it is shown: one tap builds and appends it, the next tap removes it. The
 * button listeners are passed in from outside and only attached here.
 */
package panels;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import app.zalnovio.glue.AppDispatcher;

import elmelio.narde.NardeAppActivity;
import elmelio.narde.R;
import elmelio.ui.zalnovio.GameState;

/**
 * A tap on a saved game's title opens or closes its actions under it: load, share, export,
 * rename, delete.
 */
public final class MoveClickListener implements View.OnClickListener {
    public final LinearLayout row;
    public final Button header;
    public final NardeAppActivity activity;
    public final AppDispatcher preview;
    public final GameState state;
    public final View.OnClickListener load;
    public final View.OnClickListener share;
    public final View.OnClickListener export;
    public final View.OnClickListener rename;
    public final View.OnClickListener delete;
    public LinearLayout actions;

    public MoveClickListener(LinearLayout row, Button header, NardeAppActivity activity, AppDispatcher preview, GameState state, View.OnClickListener load, View.OnClickListener share, View.OnClickListener export, View.OnClickListener rename, View.OnClickListener delete) {
        this.row = row;
        this.header = header;
        this.activity = activity;
        this.preview = preview;
        this.state = state;
        this.load = load;
        this.share = share;
        this.export = export;
        this.rename = rename;
        this.delete = delete;
    }

    @Override
    public void onClick(View v) {
        // Removing the strip and clearing the field returns to the closed state, so the next tap
        // builds a fresh strip.
        if (actions != null) {
            row.removeView(actions);
            actions = null;
            return;
        }
        // The strip must be assigned before add runs, because add appends each button to it.
        actions = new LinearLayout(activity);
        actions.setOrientation(LinearLayout.HORIZONTAL);
        add(activity.getString(R.string.term_menu_load_game), load);
        add(activity.getString(R.string.term_button_share), share);
        // The export label is the literal text PDN, not a string resource.
        add("PDN", export);
        add(activity.getString(R.string.term_message_set_title), rename);
        add(activity.getString(R.string.term_button_remove), delete);
        row.addView(actions);
    }

    private void add(String text, View.OnClickListener listener) {
        Button button = new Button(activity);
        button.setText(text);
        button.setTextSize(12.0f);
        button.setOnClickListener(listener);
        // Width 0 with weight 1 gives each of the five buttons an equal share of the strip's
        // width.
        actions.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
    }
}
