// Stand-in for media3 AtomicFile.AtomicFileOutputStream (release-build name): writes the file.
package util;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public final class AtomicFileStream extends FileOutputStream {
    public AtomicFileStream(File file) throws FileNotFoundException {
        super(file);
    }
}
