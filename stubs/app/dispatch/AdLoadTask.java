// Stand-in for a media3 forwarded format event (release-build name): kind 0 upstream discarded, 1 downstream format changed. The app registers no analytics listener, so nothing receives it.
package app.dispatch;

import android.util.Pair;

public final class AdLoadTask implements Runnable {
    public final Object forwarder;
    public final Pair periodPair;
    public final Object mediaLoadInfo;
    public final int kind;

    public AdLoadTask(Object forwarder, Pair periodPair, Object mediaLoadInfo, int kind) {
        this.forwarder = forwarder;
        this.periodPair = periodPair;
        this.mediaLoadInfo = mediaLoadInfo;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
