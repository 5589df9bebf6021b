// Stand-in for Google Mobile Ads' RewardedAd (rewarded ad). No ad ever loads, so none is made.
package rewarded;

import ads.ResponseInfo;

public abstract class RewardedAd {
    public abstract ResponseInfo getResponseInfo();

    public abstract String getAdUnitId();
}
