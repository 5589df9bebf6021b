// Stand-in for Firebase Auth: the auth API GmsClient implementation.
package authapi;

public class ClientImpl extends Client {
}
