// Stand-in for media3 ExtractorInput (release-build name): the reads a seeker makes.
package extractor;

import java.io.IOException;

public interface InputReader {
    long getPosition();

    long getLength();

    void peekFully(int offset, byte[] target, int length) throws IOException;
}
