// Stand-in for Play services auth: the Identity sign-in GmsClient.
package identity;

public class IdentityClient extends com.google.android.gms.common.internal.f_2 {
    public Object service;
}
