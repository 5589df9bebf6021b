// Stand-in for media3 TsExtractor (release-build name): its readers by packet id.
package ts;

import android.util.SparseArray;

public class TsReader {
    public final SparseArray<Object> readers = new SparseArray<>();
    public int readerCount;
}
