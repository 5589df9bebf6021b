// Stand-in for Play services AppSet: the AppSet GmsClient.
package app.holder2;

public class BoardTheme extends com.google.android.gms.common.internal.f_2 {
}
