// Stand-in for Firebase Auth: a call signing in with a phone credential.
package authapi;

public class PhoneCredentialCall {
    public Object callback;
    public Object callbacks;
    public com.google.android.gms.internal.firebase_auth.zzdr request;
    public Object resultHandler;
    public boolean useLegacyApi;
    public boolean isLegacy;
    public Object user;
}
