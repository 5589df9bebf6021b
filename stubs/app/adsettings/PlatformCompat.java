// Stand-in for Google Mobile Ads' platform check (release name app.adsettings.PlatformCompat).
package app.adsettings;

import android.security.NetworkSecurityPolicy;

public final class PlatformCompat {
    public static boolean checkNetworkPolicy(NetworkSecurityPolicy policy) {
        return policy.isCleartextTrafficPermitted();
    }
}
