// Stand-in for myTarget SDK: AdLoadListener, members its callers use.
package adcallback;

public class AdLoadListener {
    public void onNoAd(Object a0) { }
    public void onLoad() { }
    public void onNoAd(java.lang.String a0) { }
}
