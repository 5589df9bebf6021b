// Stand-in for myTarget SDK: engine of an HTML interstitial (never loads: no ad is ever shown).
package adsdk;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class HtmlAdEngine {
    public boolean rewarded;
    public boolean trackingEnabled;
    public HtmlBanner banner;
    public listeners.AdListener listener;
    public sdk.OmSession omTracker;
    public WeakReference<Object> viewRef;
    public final ArrayList<Object> progressStats = new ArrayList<>();
    public Object viewabilityTracker;

    public void dismiss() {
    }
}
