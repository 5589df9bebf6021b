// Stand-in for Firebase Auth: a call sending a parcelable request.
package auth;

public class ParcelableRequestCall {
    public Object callbacks;
    public com.google.android.gms.internal.firebase_auth.zzdj request;
    public Object resultHandler;
    public boolean alternateTransaction;
}
