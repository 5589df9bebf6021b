// Stand-in for myTarget SDK: a native banner of a promo interstitial.
package sdk;

public class NativeBanner extends Banner {
}
