// Stand-in for Firebase Auth: a sign-in call.
package authapi;

public class SignInTask {
    public authcallbacks.Callbacks callbacks;
    public com.google.android.gms.internal.firebase_auth.zzdj request;
    public Object resultHandler;
    public boolean legacy;
}
