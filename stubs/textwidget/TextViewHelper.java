// Stand-in for appcompat's AppCompatTextHelper: the text view it helps.
package textwidget;

import android.widget.TextView;

public final class TextViewHelper {
    public final TextView view;

    public TextViewHelper(TextView view) {
        this.view = view;
    }
}
