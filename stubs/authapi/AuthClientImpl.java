// Stand-in for Firebase Auth: the auth API GmsClient implementation.
package authapi;

public class AuthClientImpl extends AuthClient {
    @Override
    public AuthService getService() {
        return (AuthService) super.getService();
    }
}
