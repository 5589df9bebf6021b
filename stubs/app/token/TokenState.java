// Stand-in for Firebase Auth: the token state handed to auth state listeners.
package app.token;

public class TokenState {
}
