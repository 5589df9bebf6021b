// Stand-in for myTarget SDK: the banner of an HTML interstitial.
package adsdk;

public class HtmlBanner extends Banner {
}
