// Stand-in for Firebase Auth: the auth API GmsClient.
package authapi;

public class Client extends com.google.android.gms.common.internal.f_2 {
}
