// Stand-in for Play services auth: the credential saving GmsClient.
package u9;

public class PasswordClient extends com.google.android.gms.common.internal.f_2 {
}
