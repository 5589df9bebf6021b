// Stand-in for ExoPlayer 2 ParsingLoadable.Parser (release-build name).
package upstream;

import android.net.Uri;

import java.io.IOException;

import manifest.FilterableManifest;

public interface ManifestParser {
    FilterableManifest parse(Uri uri, SourceInput input) throws IOException;
}
