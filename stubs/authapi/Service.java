// Stand-in for Firebase Auth: the auth service proxy.
package authapi;

import android.os.IBinder;

public class Service extends binder.BaseProxy {
    public Service(IBinder remote) {
        super(remote, "com.google.firebase.auth.api.internal.IFirebaseAuthService");
    }
}
