// Stand-in for media3 AsynchronousMediaCodecAdapter's thread suppliers (release-build name): kind 2 the callback thread, 3 the queueing thread.
package threads;

import android.os.HandlerThread;

public final class ThreadSupplier {
    public final int trackType;
    public final int kind;

    public ThreadSupplier(int trackType, int kind) {
        this.trackType = trackType;
        this.kind = kind;
    }

    public Object get() {
        String role = kind == 2 ? "MediaCodecAsyncAdapter:" : "MediaCodecQueueingThread:";
        return new HandlerThread("ExoPlayer:" + role + trackType);
    }
}
