// Stand-in for Google Mobile Ads' service registry (release name app.adcore.AdServices): its error reporter.
package app.adcore;

import com.google.android.gms.internal.ads.ErrorReporter;

public final class AdServices {
    public static final AdServices instance = new AdServices();
    public final ErrorReporter errorReporter = new ErrorReporter();
}
