// Stand-in for myTarget SDK: listener of an ad load.
package adcallback;

public interface AdLoadListener {
    void onLoad();

    void onNoAd(String reason);
}
