// Stand-in for myTarget SDK: callback of an ad request to the ad hosts.
package ads;

import android.content.Context;
import java.util.ArrayList;

public class ViewStateCallback {
    public final Object request;
    public final AdRequestCallback callback;
    public final RequestParams params;
    public final ArrayList hosts;
    public final Object adKey;
    public final Context context;
    public final Object prefs;

    public ViewStateCallback(Object request, AdRequestCallback callback, RequestParams params, ArrayList hosts, Object adKey, Context context, Object prefs) {
        this.request = request;
        this.callback = callback;
        this.params = params;
        this.hosts = hosts;
        this.adKey = adKey;
        this.context = context;
        this.prefs = prefs;
    }
}
