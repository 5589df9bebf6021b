// Stand-in for Yandex Mobile Ads' MultiBannerControlsContainer (the controls of a banner
// carousel). No ad is shown, so its layout changes lay out nothing.
package com.monetization.ads.nativeads.view.pager;

import android.view.View;

public class MultiBannerControlsContainer {
    public static void b(MultiBannerControlsContainer container, View view, int left, int top, int right, int bottom,
            int oldLeft, int oldTop, int oldRight, int oldBottom) {
    }
}
