// Stand-in for myTarget SDK: engine of a promo interstitial (never shown: no ad is ever loaded).
package sdk;

import android.view.ViewGroup;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class PromoEngine extends AdEngine {
    public InterstitialBanner interstitial;
    public boolean rewarded;
    public boolean shown;
    public OmSession omSession;
    public WeakReference<Object> viewRef;
    public ViewabilityTracker viewabilityTracker;
    public final ArrayList<Object> progressStats = new ArrayList<>();

    public PromoView getView() {
        Object view = viewRef != null ? viewRef.get() : null;
        return view instanceof PromoView ? (PromoView) view : null;
    }

    public void showInterstitial(InterstitialBanner banner, ViewGroup container) {
    }

    @Override
    public void dismiss() {
        shown = false;
    }
}
