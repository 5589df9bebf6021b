// Stand-in for Material's EndIconDelegate: the text input layout whose end icon it drives.
package eb;

import com.google.android.material.textfield.TextInputLayout;

public class TextInputHolder {
    public final TextInputLayout textInputLayout;

    public TextInputHolder(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
    }
}
