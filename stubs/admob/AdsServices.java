// Stand-in for Google Mobile Ads' service registry (release name admob.AdsServices): its error reporter.
package admob;

import com.google.android.gms.internal.ads.ErrorReporter;

public final class AdsServices {
    public static final AdsServices instance = new AdsServices();
    public final ErrorReporter exceptionReporter = new ErrorReporter();
}
