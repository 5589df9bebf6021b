// Stand-in for myTarget SDK: callback of the mediation parameter loading.
package ads;

import android.content.Context;

public class MediationCallback {
    public final Object adKey;
    public final String host;
    public final Object viewState;
    public final Context context;
    public final ViewStateCallback callback;

    public MediationCallback(Object adKey, String host, Object viewState, Context context, ViewStateCallback callback) {
        this.adKey = adKey;
        this.host = host;
        this.viewState = viewState;
        this.context = context;
        this.callback = callback;
    }

    public void onFailed(Throwable error) {
    }
}
