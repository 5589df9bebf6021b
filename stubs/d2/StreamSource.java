// Stand-in for ExoPlayer's DashMediaSource: the time-sync load results it takes (no stream is ever played).
package d2;

import java.io.IOException;

public class StreamSource {
    public final k2.EventDispatcher eventDispatcher = new k2.EventDispatcher();
    public long elapsedRealtimeOffsetMs;
    public IOException timingError;

    public void handleLoadCanceled(o2.ParsingTask task) {
    }

    public void processManifest(boolean scheduleRefresh) {
    }

    public void onTimingError(IOException error) {
        timingError = error;
    }
}
