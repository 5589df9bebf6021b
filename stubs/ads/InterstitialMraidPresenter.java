// Stand-in for myTarget SDK: the presenter of an MRAID interstitial (its banner, bridge and activity).
package ads;

import android.content.Context;
import java.lang.ref.WeakReference;

public class InterstitialMraidPresenter {
    public CardItem banner;
    public MraidBridge mraidBridge;
    public Object adChoicesHolder;
    public WeakReference activityRef;
    public Context context;
}
