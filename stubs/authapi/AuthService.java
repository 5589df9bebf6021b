// Stand-in for Firebase Auth: the auth service proxy.
package authapi;

import android.os.IBinder;

public class AuthService extends binder.BaseProxy {
    public AuthService(IBinder remote) {
        super(remote, "com.google.firebase.auth.api.internal.IFirebaseAuthService");
    }
}
