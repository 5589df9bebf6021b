// Stand-in for media3 MediaCodecInfo (release-build name): a decoder's name and MIME type.
package mediacodec;

import androidx.media3.common.b_2;

public class CodecInfo {
    public final String name;
    public final String mimeType;

    public CodecInfo(String name, String mimeType) {
        this.name = name;
        this.mimeType = mimeType;
    }

    /** A format is supported when its MIME type, or the alternative one, is this decoder's. */
    public boolean isFormatSupported(b_2 format, boolean strict) {
        return mimeType.equals(format.m) || mimeType.equals(CodecUtil.alternativeMimeType(format));
    }
}
