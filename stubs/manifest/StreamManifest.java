// Stand-in for ExoPlayer 2 DashManifest as its media source reads it (release-build name).
package manifest;

import android.net.Uri;

import java.util.List;

import dash.Period;

public class StreamManifest {
    public final List<Period> periods;
    public final boolean dynamic;
    /** In seconds. */
    public final long publishTime;
    public final Uri location;
    /** The UTC timing element: scheme b, value c. */
    public final com.google.android.gms.common.internal.i_2 timing;

    public StreamManifest(List<Period> periods, boolean dynamic, long publishTime, Uri location,
            com.google.android.gms.common.internal.i_2 timing) {
        this.periods = periods;
        this.dynamic = dynamic;
        this.publishTime = publishTime;
        this.location = location;
        this.timing = timing;
    }

    public Period getPeriod(int index) {
        return periods.get(index);
    }
}
