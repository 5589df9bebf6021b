// Stand-in for myTarget SDK: the listener of a mediated interstitial.
package listeners;

public interface AdEventCallback {
    void onAdLoaded();
}
