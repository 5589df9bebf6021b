// Stand-in for emoji2's EmojiEditTextHelper: the EditText whose emoji it handles.
package emoji;

import android.widget.EditText;

public final class EditTextHelper {
    public final EditText editText;

    public EditTextHelper(EditText editText) {
        this.editText = editText;
    }
}
