// Stand-in for media3 AsynchronousMediaCodecAdapter (release-build name): a platform codec with its two threads.
package codecs;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.HandlerThread;
import android.view.Surface;

public final class CodecAdapter {
    public final MediaCodec codec;
    public final HandlerThread callbackThread;
    public final HandlerThread queueingThread;

    public CodecAdapter(MediaCodec codec, HandlerThread callbackThread, HandlerThread queueingThread) {
        this.codec = codec;
        this.callbackThread = callbackThread;
        this.queueingThread = queueingThread;
    }

    public static void configure(CodecAdapter adapter, MediaFormat format, Surface surface, MediaCrypto crypto) {
        // Unlike media3, no codec callback is registered on the callback thread here; it is only
        // started.
        adapter.callbackThread.start();
        adapter.codec.configure(format, surface, crypto, 0);
        adapter.queueingThread.start();
        adapter.codec.start();
    }

    public void release() {
        queueingThread.quit();
        callbackThread.quit();
        codec.release();
    }
}
