// Stand-in for media3 ExtractorInput as the Matroska reader uses it (release-build name).
package extractor;

import java.io.IOException;

public interface InputSource {
    void readFully(byte[] target, int offset, int length) throws IOException;

    void skipFully(int length) throws IOException;
}
