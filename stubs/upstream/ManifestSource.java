// Stand-in for the stream a DASH manifest is read from (release-build name).
package upstream;

import java.io.InputStream;

public abstract class ManifestSource extends InputStream {
}
