package panels;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import java.util.List;

import app.timer.StringCallback;
import app.zalnovio.glue.ColoredArrayAdapter;

import elmelio.narde.NardeAppActivity;
import elmelio.narde.R;
import elmelio.ui.settings.GameDialog;

/**
 * The category spinner of the rename dialog. Entry 0 is "no category", entry 1 asks for the name
 * of a new category, the rest are the stored categories. The choice is kept in
 * GameDialog.categoryName and categoryIndex for the OK button. A category created from entry 1
 * joins the list and is selected.
 */
public final class CategorySelectListener implements AdapterView.OnItemSelectedListener, StringCallback {
    public final NardeAppActivity activity;
    public final ColoredArrayAdapter adapter;
    public final Spinner listBox;
    public final StringCallback createCategory;
    public final List items;

    public CategorySelectListener(NardeAppActivity activity, ColoredArrayAdapter adapter, Spinner listBox, StringCallback createCategory, List items) {
        this.activity = activity;
        this.adapter = adapter;
        this.listBox = listBox;
        this.createCategory = createCategory;
        this.items = items;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        GameDialog.categoryIndex = position;
        if (position == 0) {
            GameDialog.categoryName = null;
        } else if (position == 1) {
            GameDialog.showTextInput(activity, R.string.term_menu_new_category, this);
        } else {
            GameDialog.categoryName = (String) items.get(position);
        }
    }

    @Override
    public void onMessage(String name) {
        createCategory.onMessage(name);
        if (!items.contains(name)) {
            adapter.add(name);
        }
        listBox.setSelection(items.indexOf(name));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
