// Stand-in for Google Mobile Ads' remote ad listener (release package a8): clicked (zzc), failed
// with a code (zze) or error (zzf), left the app (zzh), resized (zzi).
package a8;

import android.os.RemoteException;

import t7.n_2;

public interface RemoteAdListener {
    void zzc() throws RemoteException;

    void zze(int code) throws RemoteException;

    void zzf(n_2 error) throws RemoteException;

    void zzh() throws RemoteException;

    void zzi() throws RemoteException;
}
