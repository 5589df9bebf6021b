// Stand-in for media3 LoaderErrorThrower (release-build name).
package source;

import java.io.IOException;

public interface ErrorThrower {
    void maybeThrowError() throws IOException;
}
