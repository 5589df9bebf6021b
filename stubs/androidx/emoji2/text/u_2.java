// Stand-in for emoji2's MetadataRepo.Node (release-build name): a children by code point, b the
// emoji ending at this node (or null).
package androidx.emoji2.text;

import android.util.SparseArray;

public class u_2 {
    public SparseArray a;
    public x_2 b;
}
