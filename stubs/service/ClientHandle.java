// Stand-in for Play services base: a GmsClient.
package service;

public class ClientHandle extends com.google.android.gms.common.internal.f_2 {
}
