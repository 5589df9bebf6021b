// Stand-in for Play services auth: the sign-in service proxy.
package signin;

import android.os.IBinder;

public class ServiceStub extends ipc.AppSettings {
    public ServiceStub(IBinder remote) {
        super(remote, "com.google.android.gms.auth.api.identity.internal.ISignInService");
    }
}
