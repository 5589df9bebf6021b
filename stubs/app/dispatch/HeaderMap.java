// Stand-in for a media3 forwarded load event (release-build name): kind 0 completed, 1 canceled, 2 started. The app registers no analytics listener, so nothing receives it.
package app.dispatch;

import android.util.Pair;

public final class HeaderMap implements Runnable {
    public final Object forwarder;
    public final Pair periodPair;
    public final Object loadEventInfo;
    public final Object mediaLoadInfo;
    public final int kind;

    public HeaderMap(Object forwarder, Pair periodPair, Object loadEventInfo, Object mediaLoadInfo, int kind) {
        this.forwarder = forwarder;
        this.periodPair = periodPair;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadInfo = mediaLoadInfo;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
