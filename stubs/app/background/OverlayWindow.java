// Stand-in for Google Mobile Ads' overlay window (release name app.background.OverlayWindow).
package app.background;

import android.app.Activity;

public class OverlayWindow {
    public Activity activity;
}
