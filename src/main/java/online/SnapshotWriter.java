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

    // The opened snapshot, with its contents replaced.
    public static Object write(SnapshotWriter writer, SnapshotEntity snapshot, byte[] bytes) {
        snapshot.n().writeBytes(bytes);
        return snapshot;
    }
}
