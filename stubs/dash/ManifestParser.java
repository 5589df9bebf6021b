// Stand-in for media3 ParsingLoadable.Parser of DASH manifests (release-build name).
package dash;

import android.net.Uri;

import java.io.IOException;

import upstream.ManifestSource;

public interface ManifestParser {
    Object parse(Uri uri, ManifestSource input) throws IOException;
}
