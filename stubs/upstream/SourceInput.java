// Stand-in for the stream a manifest is parsed from (release-build name).
package upstream;

import java.io.InputStream;

public abstract class SourceInput extends InputStream {
}
