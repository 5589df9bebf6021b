// Stand-in for ExoPlayer 2 ParserException (release-build name).
package media;

import java.io.IOException;

public class ParseError extends IOException {
    public ParseError(String message, Throwable cause) {
        super(message, cause);
    }
}
