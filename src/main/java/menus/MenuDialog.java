package menus;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import elmelio.narde.R;
import elmelio.ui.games.MenuListener;

/**
 * A menu of buttons, columns to a row, under a title with a help button, and a cancel button.
 * A tap closes the dialog and hands the item's position and title id to the handler, or the
 * title id to the action. An options dialog can also show a text field above the options.
 */
public final class MenuDialog extends Dialog {
    public int itemCount;
    public int columns;
    public MenuListener handler;
    public OptionAction action;
    public LinearLayout row;

    public MenuDialog(Context context) {
        super(context);
        this.columns = 1;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.options_dialog);
        getWindow().setBackgroundDrawableResource(R.drawable.bkg_control_box);
    }

    public void addItem(final int titleId, boolean disabled) {
        if (this.row == null || this.row.getChildCount() == this.columns) {
            this.row = new LinearLayout(getContext());
            this.row.setOrientation(LinearLayout.HORIZONTAL);
            ((LinearLayout) findViewById(R.id.optionsPanel)).addView(this.row);
        }
        final int index = this.itemCount;
        Button item = new Button(getContext());
        item.setText(titleId);
        item.setBackgroundResource(R.drawable.menu_dialog_button);
        item.setTextColor(0xFF481313);
        item.setEnabled(!disabled);
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (handler != null) {
                    handler.onMessage(index, titleId);
                }
                if (action != null) {
                    action.onComplaintRequested(titleId);
                }
            }
        });
        this.row.addView(item, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
        this.itemCount++;
    }

    public void setInputText(String text) {
        EditText input = (EditText) findViewById(R.id.message);
        input.setText(text);
        input.setVisibility(View.VISIBLE);
    }
}
