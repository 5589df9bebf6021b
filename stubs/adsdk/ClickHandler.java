// Stand-in for myTarget SDK: handles a click on a banner (no ad is shown, so none arrives).
package adsdk;

import android.content.Context;

public class ClickHandler {
    public void handleClick(Banner banner, String url, Context context) {
    }
}
