// Stand-in for Firebase Auth: FirebaseApiNotAvailableException / a token refresh failure.
package failures;

public class RefreshException extends Exception {
    public RefreshException(String message) {
        super(message);
    }
}
