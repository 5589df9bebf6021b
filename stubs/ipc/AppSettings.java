// Stand-in for Play services auth: the service proxy of the sign-in API.
package ipc;

import android.os.IBinder;

public class AppSettings extends binder.BaseProxy {
    public AppSettings(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
