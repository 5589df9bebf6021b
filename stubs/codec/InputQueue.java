// Stand-in for media3 MediaCodecBufferEnqueuer (release-build name).
package codec;

import android.os.Bundle;

import decoder.SampleCrypto;

public interface InputQueue {
    void start();

    void queueInput(int index, int size, long presentationTimeUs, int flags);

    void queueSecureInput(int index, SampleCrypto crypto, long presentationTimeUs, int flags);

    void setCodecParameters(Bundle parameters);

    void flush();

    void shutdown();
}
