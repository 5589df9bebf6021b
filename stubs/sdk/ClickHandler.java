// Stand-in for myTarget SDK: handles a click on a banner (no ad is shown, so none arrives).
package sdk;

import android.content.Context;

public class ClickHandler {
    public void handle(Banner banner, String url, Context context) {
    }
}
