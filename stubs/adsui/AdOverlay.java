// Stand-in for Google Mobile Ads' ad overlay (release name adsui.AdOverlay): the ad web view it shows.
package adsui;

public class AdOverlay {
    public AdWebView adView;

    public interface AdWebView {
        void zzX();
    }
}
