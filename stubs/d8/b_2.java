// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback (release name d8.b_2).
package d8;

import t7.n_2;

public abstract class b_2 {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(n_2 error) {
    }
}
