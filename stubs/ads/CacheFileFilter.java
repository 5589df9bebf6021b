// Stand-in for myTarget's disk cache file filters: kind 0 takes every cached file, kind 1 the cached videos.
package ads;

import java.io.File;
import java.io.FileFilter;

public final class CacheFileFilter implements FileFilter {
    public final int kind;

    public CacheFileFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File file) {
        if (kind == 0) {
            return file.isFile();
        }
        return file.isFile() && file.getName().endsWith(".mp4");
    }
}
