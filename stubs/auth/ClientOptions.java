// Stand-in for Play services auth: GoogleSignInOptions.
package auth;

public class ClientOptions {
}
