// Stand-in for Google Mobile Ads' AppOpenAd (app-open ad). No ad ever loads, so none is made.
package appopen;

import ads.ResponseInfo;

public abstract class AppOpenAd {
    public abstract ResponseInfo getResponseInfo();

    public abstract String getAdUnitId();
}
