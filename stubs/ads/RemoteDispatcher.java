// Stand-in for myTarget SDK: the stats and resources reader of one request (RequestBuilder kind 2), a ResourceLoader.
package ads;

import android.content.Context;

public class RemoteDispatcher extends ResourceLoader {
    public RemoteDispatcher(Object config, Object viewState, Context context) {
        super((RequestConfig2) config, viewState, context);
    }
}
