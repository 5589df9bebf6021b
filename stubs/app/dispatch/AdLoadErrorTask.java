// Stand-in for a media3 forwarded load error (release-build name). The app registers no analytics listener, so nothing receives it.
package app.dispatch;

import android.util.Pair;

import java.io.IOException;

public final class AdLoadErrorTask implements Runnable {
    public final Object forwarder;
    public final Pair periodPair;
    public final Object loadEventInfo;
    public final Object mediaLoadInfo;
    public final IOException error;
    public final boolean wasCanceled;
    public final int kind;

    public AdLoadErrorTask(Object forwarder, Pair periodPair, Object loadEventInfo, Object mediaLoadInfo, IOException error,
            boolean wasCanceled, int kind) {
        this.forwarder = forwarder;
        this.periodPair = periodPair;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadInfo = mediaLoadInfo;
        this.error = error;
        this.wasCanceled = wasCanceled;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
