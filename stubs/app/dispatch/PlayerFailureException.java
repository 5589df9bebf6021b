// Stand-in for media3 ExoPlaybackException (release-build name).
package app.dispatch;

public class PlayerFailureException extends Exception {
    public PlayerFailureException(String message, Throwable cause) {
        super(message, cause);
    }
}
