// Stand-in for Firebase Auth: a call signing in with an email credential.
package authapi;

public class EmailCredentialCall {
    public Object callback;
    public com.google.firebase.auth.EmailAuthCredential request;
    public Object resultHandler;
    public boolean useLegacyApi;
    public Object user;
}
