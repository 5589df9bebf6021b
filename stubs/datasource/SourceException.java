// Stand-in for ExoPlayer 2 DataSourceException (release-build name): an error with a reason code.
package datasource;

import java.io.IOException;

public class SourceException extends IOException {
    /** The reason given when none is known. */
    public static final int DEFAULT_REASON = 2000;

    public final int reason;

    public SourceException(String message, int reason) {
        super(message);
        this.reason = reason;
    }
}
