// Stand-in for Firebase Auth: FirebaseNoSignedInUserException.
package failures;

public class AuthException extends Exception {
    public AuthException(String message) {
        super(message);
    }
}
