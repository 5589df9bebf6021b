// Stand-in for ExoPlayer 2 DefaultDataSource (release-build name): the context and the source for remote URIs.
package upstream;

import android.content.Context;

public final class CombinedSource implements Source {
    public final Context context;
    public final Source baseDataSource;

    public CombinedSource(Context context, Source baseDataSource) {
        this.context = context;
        this.baseDataSource = baseDataSource;
    }
}
