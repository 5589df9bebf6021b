// Stand-in for media3 MediaCodecAdapter.Configuration (release-build name).
package codecs;

import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.view.Surface;

import mediacodec.CodecInfo;

public final class CodecConfig {
    public final CodecInfo codecInfo;
    public final MediaFormat format;
    public final Surface surface;
    public final MediaCrypto crypto;

    public CodecConfig(CodecInfo codecInfo, MediaFormat format, Surface surface, MediaCrypto crypto) {
        this.codecInfo = codecInfo;
        this.format = format;
        this.surface = surface;
        this.crypto = crypto;
    }
}
