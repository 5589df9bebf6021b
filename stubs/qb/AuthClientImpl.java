// Stand-in for Firebase Auth: the auth API GmsClient implementation.
package qb;

public class AuthClientImpl extends AuthClient {
}
