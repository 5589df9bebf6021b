// Stand-in for Firebase Auth: the auth API GmsClient.
package qb;

public class AuthClient extends com.google.android.gms.common.internal.f_2 {
}
