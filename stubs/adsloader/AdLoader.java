// Stand-in for Google Mobile Ads' signal/ad loader (release name adsloader.AdLoader). No ad ever
// loads, so each load's future fails with no fill.
package adsloader;

import com.google.android.gms.internal.ads.zzfwm;

public class AdLoader {
    public String adUnit;

    public Load load(String adUnit, Object request, String format, Object extras, Object listener) {
        return new Load();
    }

    public static final class Load {
        public zzfwm zzc() {
            return zzfwm.failed(new IllegalStateException("No fill."));
        }
    }
}
