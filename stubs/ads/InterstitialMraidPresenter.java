// Stand-in for myTarget SDK: InterstitialMraidPresenter, members its callers use.
package ads;

public class InterstitialMraidPresenter {
    public ads.MraidBridge mraidBridge;
    public ads.CardItem banner;
    public Object adChoicesHolder;
    public java.lang.ref.WeakReference activityRef;
    public Object context;
}
