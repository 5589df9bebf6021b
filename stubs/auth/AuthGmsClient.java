// Stand-in for Firebase Auth: the auth API GmsClient.
package auth;

public class AuthGmsClient extends com.google.android.gms.common.internal.f_2 {
}
