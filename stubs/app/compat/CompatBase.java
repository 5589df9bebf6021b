// Stand-in for androidx.core's TraceCompat.
package app.compat;

import android.os.Trace;

public final class CompatBase {
    private CompatBase() {
    }

    /**
     * Calls Trace without TraceCompat's API-level check.
     */
    public static void beginSection(String sectionName) {
        Trace.beginSection(sectionName);
    }
}
