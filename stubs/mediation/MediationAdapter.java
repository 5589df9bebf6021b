// Stand-in for myTarget SDK: the myTarget interstitial mediation adapter; a load never fills and
// ends in the listener's onNoAd.
package mediation;

import android.content.Context;
import core.AdController;
import provider.AdCallback;

public class MediationAdapter implements adapters.AdNetworkAdapter {
    public AdCallback eventListener;
    public AdController ad;

    public void load(ads.AdapterConfig config, Object callback, Context context) {
        if (eventListener != null) {
            eventListener.onNoAd("No ad");
        }
    }

    public void destroy() {
        ad = null;
    }
}
