// Stand-in for media3 TsExtractor's PmtReader (release-build name): the state of one program map table reader.
package ts;

import android.util.SparseArray;
import android.util.SparseIntArray;

import bits.BitReader;

public final class PmtReader {
    public TsReader owner;
    public BitReader bits;
    public SparseArray<Object> streamTypes;
    public SparseIntArray trackIds;
    public int pid;
}
