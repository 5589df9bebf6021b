// Stand-in for myTarget SDK: a banner of an HTML interstitial or carousel.
package adsdk;

public class Banner {
    public String id;
    public String url;
    public Object stats;
    public ads.TrackingConfig viewSettings;
}
