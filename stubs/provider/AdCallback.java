// Stand-in for myTarget SDK: listener of a mediated interstitial ad.
package provider;

public interface AdCallback {
    void onAdLoaded();

    void onNoAd(String reason);

    void onAdDisplayed();

    void onAdClicked();

    void onVideoCompleted();

    void onDismiss();
}
