// Stand-in for Play services FIDO: the FIDO2 service proxy.
package x9;

import android.os.IBinder;

public class FidoService extends binder.BaseProxy {
    public FidoService(IBinder remote) {
        super(remote, "com.google.android.gms.fido.fido2.internal.regular.IFido2AppService");
    }
}
