// Stand-in for Google Mobile Ads' internal error reporter (its release name is not used by the
// app). Nothing is reported.
package com.google.android.gms.internal.ads;

public final class ErrorReporter {
    public void zzu(Throwable error, String where) {
    }
}
