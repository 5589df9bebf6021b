// Stand-in for ExoPlayer 2 DataSource as a manifest load reads through it (release-build name): the last URI it opened.
package datasource;

import android.net.Uri;

public class Fetcher {
    public Uri lastUri;
}
