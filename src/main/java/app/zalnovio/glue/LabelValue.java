/*
 * Holds a label and value pair whose text form is either "label: value" or the value alone. The
 * pair also carries a static array of words.
 */
package app.zalnovio.glue;

import com.google.android.gms.internal.play_billing.g0_2;

public final class LabelValue {
    public String label;
    public String value;
    public static final String[] blockedWords = new String[]{"fuck", "\u043f\u0438\u0434\u0430\u0440", "\u0441\u043e\u0441\u0438",
            "\u0441\u0430\u0441\u0438", "\u0445\u0443\u0439", "\u0443\u0440\u043e\u0434", "\u0435\u0431\u0430\u043b",
            "\u0435\u0431\u0430\u0442\u044c", "\u0435\u0431\u0430\u043d", "\u0445\u0443\u0435\u0432",
            "\u0431\u043b\u044f\u0434\u0438\u043d", "\u0441\u0443\u043a\u0430", "\u0441\u0443\u0447\u0430\u0440",
            "\u0441\u0443\u0447\u043a", "\u043fi\u0434\u0430\u0440", "\u0434\u043e\u043b\u0431\u043e\u0435\u0431",
            "\u0434\u0435\u0431\u0438\u043b", "\u0442\u0443\u043f\u043e\u0439", "\u043f\u0438\u0437\u0434\u0435\u0446"};

    @Override
    public final String toString() {
        // When g0_2.B(label) is true, only the value is returned. Otherwise both parts are joined,
        // so label "Wins" and value "12" give "Wins: 12".
        return g0_2.B(this.label) ? this.value : this.label + ": " + this.value;
    }
}
