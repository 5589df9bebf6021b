// Stand-in for ExoPlayer 2 DashMediaSource (release-build name): the manifest state its loader callbacks update.
package dash;

import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;

import java.io.IOException;

import datasource.Fetcher;
import loader.LoaderCallback;
import loader.ParsingLoad;
import manifest.StreamManifest;
import source.LoadInfo;

public class DashSource {
    public final Events events = new Events();
    public final ErrorPolicy errorPolicy = new ErrorPolicy();
    public final Object manifestLock = new Object();
    public final Handler handler;
    public final Runnable refreshRunnable;
    public final Fetcher fetcher;
    public StreamManifest manifest;
    public Uri manifestUri;
    public IOException fatalError;
    public long expiredPublishTime = -9223372036854775807L;
    public int staleReloadAttempt;
    public boolean liveAllowed = true;
    public long loadStartMs;
    public long loadEndMs;
    public int firstPeriodId;
    public long timeOffsetMs = -9223372036854775807L;
    /** How many loads were started and manifests processed. */
    public int startedLoads;
    public int processedManifests;

    public DashSource(Handler handler, Runnable refreshRunnable, Fetcher fetcher, Uri manifestUri) {
        this.handler = handler;
        this.refreshRunnable = refreshRunnable;
        this.fetcher = fetcher;
        this.manifestUri = manifestUri;
    }

    public void onTimingError(IOException error) {
        fatalError = error;
        processManifest(true);
    }

    /** Without a server time, the device clock is taken as right. */
    public void useLocalClock() {
        timeOffsetMs = System.currentTimeMillis() - SystemClock.elapsedRealtime();
        processManifest(true);
    }

    /**
     * This only counts the call; DashMediaSource would start the load on its Loader, retrying up
     * to minRetryCount times.
     */
    public void startLoad(ParsingLoad load, LoaderCallback callback, int minRetryCount) {
        startedLoads++;
    }

    /**
     * This only counts as well; the library rebuilds the timeline from the manifest here and, if
     * asked, schedules the next refresh.
     */
    public void processManifest(boolean scheduleRefresh) {
        processedManifests++;
    }

    public void onLoadCanceled(ParsingLoad load) {
        events.canceled++;
    }

    public static final class ErrorPolicy {
        /** How often a load of this data type is retried. */
        public int retryLimit(int dataType) {
            return dataType == 7 ? 6 : 3;
        }
    }

    /** Counts the load events; the app registers no listener for them. */
    public static final class Events {
        public int completed;
        public int failed;
        public int canceled;

        public void loadCompleted(LoadInfo info, int dataType, int trackType, Object format, int selectionReason,
                Object selectionData, long startTimeUs, long endTimeUs) {
            completed++;
        }

        public void loadError(LoadInfo info, int dataType, int trackType, Object format, int selectionReason,
                Object selectionData, long startTimeUs, long endTimeUs, IOException error, boolean wasCanceled) {
            failed++;
        }
    }
}
