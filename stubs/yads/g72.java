// Stand-in for a Yandex Mobile Ads internal (g72): a click handler of an ad's view. No ad is shown, so no click reaches it.
package yads;

import android.view.View;

public class g72 {
    public static void a(g72 handler, android.widget.CheckBox item, View view) {
    }
}
