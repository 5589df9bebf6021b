// Stand-in for media3 ExtractorsFactory (release-build name).
package probe;

import android.net.Uri;

import java.util.Map;

public interface ExtractorFactory {
    ProbeExtractor[] createExtractors(Uri uri, Map<?, ?> responseHeaders);
}
