// Stand-in for ExoPlayer 2 Loader.UnexpectedLoaderException (release-build name).
package loader;

import java.io.IOException;

public class LoaderFault extends IOException {
    public LoaderFault(Throwable cause) {
        super("Unexpected " + cause.getClass().getSimpleName() + ": " + cause.getMessage(), cause);
    }
}
