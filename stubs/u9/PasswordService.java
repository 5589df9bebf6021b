// Stand-in for Play services auth: the credential saving service proxy.
package u9;

import android.os.IBinder;

public class PasswordService extends BinderService {
    public PasswordService(IBinder remote) {
        super(remote, "com.google.android.gms.auth.api.identity.internal.ICredentialSavingService");
    }
}
