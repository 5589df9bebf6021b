// Stand-in for Google Mobile Ads' BaseAdView (a banner's view). No banner ever loads, so none is made.
package ads;

public abstract class BaseAdView {
    public abstract ResponseInfo getResponseInfo();

    public abstract String getAdUnitId();
}
