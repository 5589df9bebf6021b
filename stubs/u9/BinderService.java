// Stand-in for Play services auth: a service proxy with its dispatch call.
package u9;

import android.os.IBinder;
import android.os.Parcel;

public class BinderService extends binder.BaseProxy {
    public BinderService(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    public void dispatch(int code, Parcel data) {
        transact(code, data);
    }
}
