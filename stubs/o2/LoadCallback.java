// Stand-in for ExoPlayer's Loader.Callback.
package o2;

import java.io.IOException;

public interface LoadCallback {
    void onLoadCancelled(LoadTask task, long elapsedRealtimeMs, long loadDurationMs, boolean released);

    void onLoadCompleted(LoadTask task, long elapsedRealtimeMs, long loadDurationMs);

    /**
     * Unlike ExoPlayer, onLoadError here gets no elapsed-realtime or load-duration arguments.
     */
    h5.RetryAction onLoadError(LoadTask task, IOException error, int errorCount);
}
