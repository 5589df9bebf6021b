// Stand-in for Play services FIDO: the FIDO2 GmsClient.
package x9;

public class FidoClient extends com.google.android.gms.common.internal.f_2 {
}
