// Stand-in for Google Mobile Ads' settings-manager binder (release name a8.c1_2): keeps the
// initialization callback and the adapter creator; there is no remote service behind it.
package a8;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbnt;

public class c1_2 {
    public j2 initCallback;
    public zzbnt adapterCreator;

    public void zzs(j2 callback) throws RemoteException {
        this.initCallback = callback;
    }

    public void zzo(zzbnt creator) throws RemoteException {
        this.adapterCreator = creator;
    }
}
