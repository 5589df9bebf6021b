// Stand-in for myTarget SDK: base of the interstitial ad engines.
package sdk;

public abstract class AdEngine {
    public listeners.AdListener listener;

    public abstract void dismiss();
}
