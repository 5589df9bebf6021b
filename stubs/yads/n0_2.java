// Stand-in for a Yandex Mobile Ads internal (n0_2): a click handler of an ad's view. No ad is shown, so no click reaches it.
package yads;

import android.view.View;

public class n0_2 {
    public static void a(n0_2 handler, u90 item, View view) {
    }
}
