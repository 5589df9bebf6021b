// Stand-in for media3 Loader.Callback (release-build name).
package loader;

import java.io.IOException;

import model.LoadErrorAction;

public interface LoaderCallback {
    void onLoadCompleted(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs);

    void onLoadCanceled(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released);

    /**
     * Unlike media3's Loader.Callback, onLoadError here gets no elapsed-realtime or load-duration
     * arguments.
     */
    LoadErrorAction onLoadError(Loadable loadable, IOException error, int errorCount);
}
