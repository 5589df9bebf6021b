// Stand-in for media3 TraceUtil (release-build name): platform trace sections.
package platform;

import android.os.Trace;

public final class Tracing {
    private Tracing() {}

    public static void beginSection(String sectionName) {
        Trace.beginSection(sectionName);
    }

    public static void endSection() {
        Trace.endSection();
    }
}
