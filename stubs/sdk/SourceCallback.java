// Stand-in for ExoPlayer 2 DashMediaSource's loader callbacks (release-build name): kind 6 takes a UTC timing load.
package sdk;

import java.io.IOException;

import dash.DashSource;
import loader.Loadable;
import loader.LoaderCallback;
import loader.LoadRunner;
import loader.ParsingLoad;
import model.LoadErrorAction;

public final class SourceCallback implements LoaderCallback {
    public final DashSource source;
    public final int kind;

    public SourceCallback(DashSource source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void onLoadCompleted(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs) {
        // kind is ignored, so every load counts as UTC timing, and the load events that
        // ExoPlayer's callbacks dispatch are skipped here.
        source.timeOffsetMs = (Long) ((ParsingLoad) loadable).result - elapsedRealtimeMs;
        source.processManifest(true);
    }

    @Override
    public void onLoadCanceled(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released) {
        source.onLoadCanceled((ParsingLoad) loadable);
    }

    @Override
    public LoadErrorAction onLoadError(Loadable loadable, IOException error, int errorCount) {
        source.onTimingError(error);
        return LoadRunner.STOP_ACTION;
    }
}
