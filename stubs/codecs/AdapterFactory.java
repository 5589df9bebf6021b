// Stand-in for media3 MediaCodecAdapter.Factory (release-build name).
package codecs;

import java.io.IOException;

public interface AdapterFactory {
    CodecAdapter createAdapter(CodecConfig config) throws IOException;
}
