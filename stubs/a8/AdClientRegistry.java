// Stand-in for Google Mobile Ads' client registry (release package a8): its view utilities.
package a8;

import com.google.android.gms.internal.ads.zzbzk;

public final class AdClientRegistry {
    public static final AdClientRegistry instance = new AdClientRegistry();
    public final zzbzk utils = new zzbzk();
}
