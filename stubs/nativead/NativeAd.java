// Stand-in for Google Mobile Ads' NativeAd. No ad ever loads, so none is made.
package nativead;

import ads.ResponseInfo;

public abstract class NativeAd {
    public abstract ResponseInfo getResponseInfo();
}
