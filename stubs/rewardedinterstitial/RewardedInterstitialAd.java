// Stand-in for Google Mobile Ads' RewardedInterstitialAd (rewarded-interstitial ad). No ad ever loads, so none is made.
package rewardedinterstitial;

import ads.ResponseInfo;

public abstract class RewardedInterstitialAd {
    public abstract ResponseInfo getResponseInfo();

    public abstract String getAdUnitId();
}
