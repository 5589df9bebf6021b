// Stand-in for ExoPlayer 2 DashManifestStaleException (release-build name).
package streaming;

import java.io.IOException;

public class StaleManifestException extends IOException {
}
