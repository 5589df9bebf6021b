// Stand-in for myTarget SDK: an HTML or MRAID banner of a promo interstitial.
package sdk;

public class WebBanner extends Banner {
}
