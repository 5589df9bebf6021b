// Stand-in for Google Mobile Ads' InterstitialAd (interstitial ad). No ad ever loads, so none is made.
package interstitial;

import ads.ResponseInfo;

public abstract class InterstitialAd {
    public abstract ResponseInfo getResponseInfo();

    public abstract String getAdUnitId();
}
