// Stand-in for Play services auth: the Identity sign-in service proxy.
package identity;

import android.os.IBinder;

public class IdentityService extends binder.BaseProxy {
    public IdentityService(IBinder remote) {
        super(remote, "com.google.android.gms.auth.api.identity.internal.ISignInService");
    }
}
