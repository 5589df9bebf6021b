// Stand-in for Firebase Auth: a call sending an email credential request.
package qb;

public class EmailCall {
    public Object callbacks;
    public com.google.android.gms.internal.firebase_auth.zzdp request;
    public Object resultHandler;
    public boolean legacyApi;
}
