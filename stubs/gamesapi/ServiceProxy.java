// Stand-in for Play Games Services v2: the games service proxy.
package gamesapi;

import android.os.IBinder;

public class ServiceProxy extends binder.BaseProxy {
    public ServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.games.internal.IGamesService");
    }
}
