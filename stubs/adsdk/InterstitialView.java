// Stand-in for myTarget SDK: the view of an HTML interstitial.
package adsdk;

import android.view.View;

public interface InterstitialView {
    View getCloseButton();
}
