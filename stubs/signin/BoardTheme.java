// Stand-in for Play services auth: the sign-in client.
package signin;

public class BoardTheme extends com.google.android.gms.common.internal.f_2 {
}
