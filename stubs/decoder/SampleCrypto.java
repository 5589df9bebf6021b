// Stand-in for media3 CryptoInfo (release-build name): the platform crypto info it fills.
package decoder;

import android.media.MediaCodec;

public final class SampleCrypto {
    public final MediaCodec.CryptoInfo frameworkInfo = new MediaCodec.CryptoInfo();
}
