// Stand-in for a Yandex Mobile Ads internal (pb_2): a click handler of an ad's view. No ad is shown, so no click reaches it.
package yads;

import android.view.View;

public class pb_2 {
    public static void a(pb_2 handler, r90 item, View view) {
    }
}
