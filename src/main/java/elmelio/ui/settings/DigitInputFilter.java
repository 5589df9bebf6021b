/*
 * Accepts an edit only if every inserted character is a digit or '-'.
 */
package elmelio.ui.settings;

import android.text.InputFilter;
import android.text.Spanned;

public final class DigitInputFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence charSequence, int n, int n2, Spanned spanned, int n3, int n4) {
        int n5 = n;
        while (n5 < n2) {
            if (!Character.isDigit(charSequence.charAt(n5)) && charSequence.charAt(n5) != '-') {
                // Returning "" drops the whole insertion, so typing or pasting "12a" inserts
                // nothing, not "12"; returning null keeps the text as typed.
                return "";
            }
            ++n5;
        }
        return null;
    }
}
