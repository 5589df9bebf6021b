// Stand-in for Firebase Auth: a call linking an email credential to a user.
package authapi;

public class LinkEmailTask {
    public authcallbacks.Callbacks callbacks;
    public Object resultHandler;
    public com.google.firebase.auth.EmailAuthCredential credential;
    public com.google.firebase.auth.FirebaseUser user;
    public boolean legacy;
}
