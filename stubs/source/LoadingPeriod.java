// Stand-in for a media3 loading period (release-build name): its loader and the error it holds.
package source;

import java.io.IOException;

public class LoadingPeriod {
    public final ErrorThrower loader;
    public IOException pendingError;

    public LoadingPeriod(ErrorThrower loader) {
        this.loader = loader;
    }

    /** Keeps the first error; it is thrown by the next maybeThrowError. */
    public void handleError(IOException error) {
        if (pendingError == null) {
            pendingError = error;
        }
    }
}
