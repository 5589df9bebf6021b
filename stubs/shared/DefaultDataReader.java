// Stand-in for media3 DefaultDataSource (release-build name): the context and the source for remote URIs.
package shared;

import android.content.Context;

public final class DefaultDataReader implements DataReader {
    public final Context context;
    public final DataReader baseDataSource;

    public DefaultDataReader(Context context, DataReader baseDataSource) {
        this.context = context;
        this.baseDataSource = baseDataSource;
    }
}
