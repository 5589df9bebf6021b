// Stand-in for Play Games Services v2: DataOrConflict of an opened snapshot.
package snapshots;

public class SnapshotResult {
    public final Object data;
    public final Object conflict;

    public SnapshotResult(Object data, Object conflict) {
        this.data = data;
        this.conflict = conflict;
    }
}
