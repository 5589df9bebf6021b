// Stand-in for Jetpack credentials' CredentialProviderFactory (release-build name): r() loads the one
// provider a service of this app names under CREDENTIAL_PROVIDER_KEY, or gives null.
package d5;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.ServiceInfo;

import s0.d_2;

public final class f_2 {
    public final Object c;

    public f_2(Context context) {
        this.c = context;
    }

    public d_2 r() {
        Context context = (Context) c;
        d_2 found = null;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 132);
            if (info.services == null) {
                return null;
            }
            for (ServiceInfo service : info.services) {
                String name = service.metaData == null ? null : service.metaData.getString("androidx.credentials.CREDENTIAL_PROVIDER_KEY");
                if (name == null) {
                    continue;
                }
                d_2 provider = (d_2) Class.forName(name).getConstructor(Context.class).newInstance(context);
                if (provider.isAvailableOnDevice()) {
                    if (found != null) {
                        return null;
                    }
                    found = provider;
                }
            }
        } catch (Exception e) {
            // Any failure, even in loading one named class, ends the whole scan with null here;
            // the library skips such a class and keeps looking.
            return null;
        }
        return found;
    }
}
