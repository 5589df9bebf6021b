// Stand-in for Firebase Auth: the auth service proxy.
package qb;

import android.os.IBinder;
import android.os.Parcel;

public class AuthService extends binder.BaseProxy {
    public AuthService(IBinder remote) {
        super(remote, "com.google.firebase.auth.api.internal.IFirebaseAuthService");
    }

    public Parcel newParcel() {
        return obtainData();
    }

    public void send(int code, Parcel data) {
        transact(code, data);
    }
}
