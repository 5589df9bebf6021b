// Stand-in for media3 PlaybackException (release-build name).
package playercommon;

public class PlaybackError extends Exception {
    public PlaybackError(String message, Throwable cause) {
        super(message, cause);
    }
}
