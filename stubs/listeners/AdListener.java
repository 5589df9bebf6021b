// Stand-in for myTarget SDK: listener of an interstitial ad.
package listeners;

public interface AdListener {
    void onNoAd(String reason);

    void onReward();

    void onClick();
}
