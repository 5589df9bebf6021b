// Stand-in for media3 ParserException (release-build name).
package media;

import java.io.IOException;

public class ContainerParseException extends IOException {
    public final boolean contentIsMalformed;

    public ContainerParseException(String message, Throwable cause, boolean contentIsMalformed) {
        super(message, cause);
        this.contentIsMalformed = contentIsMalformed;
    }

    /**
     * Unlike media3's ParserException, this stub records no data type with the exception.
     */
    public static ContainerParseException forMalformedContainer(Throwable cause, String message) {
        return new ContainerParseException(message, cause, true);
    }
}
