// Stand-in for myTarget SDK: the mediation event reporter of one request (sends nothing).
package ads;

import android.content.Context;

public class RemoteDispatcher {
    public final Object config;
    public final Object viewState;
    public final Context context;

    public RemoteDispatcher(Object config, Object viewState, Context context) {
        this.config = config;
        this.viewState = viewState;
        this.context = context;
    }
}
