// Stand-in for myTarget SDK: AdEventCallback, members its callers use.
package listeners;

public class AdEventCallback {
    public void onAdLoaded() { }
}
