// Stand-in for myTarget SDK: the banner of a fullscreen interstitial.
package sdk;

public class InterstitialBanner extends Banner {
    public Object followUp;
    public boolean closeOnClick;
    public Banner endCard;
}
