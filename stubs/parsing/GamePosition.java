// Stand-in for media3 FilteringManifestParser's role (release-build name): parses a manifest and keeps the chosen streams.
package parsing;

import android.net.Uri;

import java.io.IOException;

import upstream.ManifestSource;

public interface GamePosition {
    Object buildFilteredManifest(Uri uri, ManifestSource manifestSource) throws IOException;
}
