// Stand-in for media3 DataSpec (release-build name).
package datasource;

import android.net.Uri;

public class SourceSpec {
    public final Uri uri;

    public SourceSpec(Uri uri) {
        this.uri = uri;
    }
}
