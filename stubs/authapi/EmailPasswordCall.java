// Stand-in for Firebase Auth: a call signing in with email and password.
package authapi;

public class EmailPasswordCall {
    public Object callback;
    public com.google.android.gms.internal.firebase_auth.zzdn request;
    public Object resultHandler;
    public boolean useLegacyApi;
    public Object user;
}
