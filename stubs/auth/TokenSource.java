// Stand-in for Firebase auth-interop: InternalAuthProvider.
package auth;

public interface TokenSource {
}
