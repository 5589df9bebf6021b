// Stand-in for Play services auth: the Identity sign-in service proxy.
package identity;

import android.os.IBinder;

public class IdentityServiceProxy extends IdentityService {
    public IdentityServiceProxy(IBinder remote) {
        super(remote);
    }
}
