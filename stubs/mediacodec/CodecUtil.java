// Stand-in for media3 MediaCodecUtil (release-build name): the alternative decoder MIME type.
package mediacodec;

import androidx.media3.common.b_2;

public final class CodecUtil {
    private CodecUtil() {}

    /** E-AC3 with joint object coding is also played by a plain E-AC3 decoder; other types have none. */
    public static String alternativeMimeType(b_2 format) {
        return "audio/eac3-joc".equals(format.m) ? "audio/eac3" : null;
    }
}
