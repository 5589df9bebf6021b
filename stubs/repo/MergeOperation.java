// Stand-in for Firebase Realtime Database: applying a restored merge to a sync tree.
package repo;

public class MergeOperation {
    public final Object tree;
    public final RestoredWrite.WritePath path;
    public final RestoredWrite.Merge merge;
    public final long writeId;
    public final Object resolved;

    public MergeOperation(Object tree, RestoredWrite.WritePath path, RestoredWrite.Merge merge, long writeId, Object resolved) {
        this.tree = tree;
        this.path = path;
        this.merge = merge;
        this.writeId = writeId;
        this.resolved = resolved;
    }
}
