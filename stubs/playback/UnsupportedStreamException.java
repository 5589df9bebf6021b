// Stand-in for media3 UnrecognizedInputFormatException (release-build name).
package playback;

import java.io.IOException;

/**
 * Extends IOException directly, not media3's ParserException.
 */
public class UnsupportedStreamException extends IOException {
    public final boolean contentIsMalformed;
    public final int dataType;

    public UnsupportedStreamException(String message, Throwable cause, boolean contentIsMalformed, int dataType) {
        super(message, cause);
        this.contentIsMalformed = contentIsMalformed;
        this.dataType = dataType;
    }
}
