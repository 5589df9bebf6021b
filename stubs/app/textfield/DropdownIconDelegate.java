// Stand-in for Material's DropdownMenuEndIconDelegate: the icon's checked state follows the popup.
package app.textfield;

import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;

public class DropdownIconDelegate {
    public final AutoCompleteTextView autoCompleteView;
    public final CheckBox icon;
    public boolean wasPopupShowing;

    public DropdownIconDelegate(AutoCompleteTextView autoCompleteView, CheckBox icon) {
        this.autoCompleteView = autoCompleteView;
        this.icon = icon;
    }

    public void setIconChecked(boolean checked) {
        icon.setChecked(checked);
    }
}
