package online;

import com.google.android.gms.games.snapshot.SnapshotEntity;

/**
 * Writes the merged online profile into the Play Games saved game.
 */
public final class SnapshotWriter {
    public static boolean enabled;
    public final int kind;

    public SnapshotWriter(int kind) {
        this.kind = kind;
    }

    // The snapshot with its new contents.
    public static Object write(SnapshotWriter writer, SnapshotEntity snapshot, byte[] bytes) {
        return new SnapshotEntity(new SnapshotEntity.Contents(bytes));
    }
}
