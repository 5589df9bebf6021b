// Stand-in for Firebase Auth: a call sending string fields.
package auth;

public class StringRequestCall {
    public Object callbacks;
    public com.google.android.gms.internal.firebase_auth.zzdn request;
    public Object resultHandler;
    public boolean alternateTransaction;
}
