// Stand-in for a media3 data source opener (release-build name).
package datasource;

import upstream.DataSource;

public interface PointStack {
    DataSource openFromStream(SourceSpec spec, SourceListener listener);

    DataSource openFromDefault();
}
