// Stand-in for Yandex Mobile Ads' InterstitialAdEventListener. No Yandex ad is ever shown, so none
// of its events is delivered and the stand-in declares none.
package com.yandex.mobile.ads.interstitial;

public interface InterstitialAdEventListener {
}
